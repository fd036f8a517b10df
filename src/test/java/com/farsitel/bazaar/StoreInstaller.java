package com.farsitel.bazaar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowActivity;

/** Puts the store stand-in on the Robolectric device: package, billing service, broadcasts. */
public final class StoreInstaller {
    /**
     * Two products; neither has a priceMicros field.
     */
    public static final String PRODUCTS = "[{\"productId\":\"coins\",\"title\":\"100 coins\",\"description\":\"A bag of coins\",\"price\":\"10,000 Rial\"},"
            + "{\"productId\":\"premium\",\"title\":\"Premium\",\"description\":\"All lessons\",\"price\":\"50,000 Rial\"}]";

    private StoreInstaller() {
    }

    /** bindable false: the service can't be bound, so the app talks to the store by broadcasts. */
    public static BazaarStore install(Application app, String productsJson, boolean bindable) throws Exception {
        BazaarStore store = new BazaarStore(app, productsJson);
        PackageInfo info = new PackageInfo();
        info.packageName = BazaarStore.PACKAGE;
        info.setLongVersionCode(BazaarStore.VERSION_CODE);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = BazaarStore.PACKAGE;
        info.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(BazaarStore.SERVICE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(BazaarStore.SERVICE,
                new IntentFilter(BazaarStore.bindIntent().getAction()));
        // Binding the bind intent connects to the store's binder under the SERVICE component.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(BazaarStore.bindIntent(), BazaarStore.SERVICE, store.binder);
        // Unbinding then does not fire onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false); // as on a device
        if (!bindable) {
            // Binding now fails, which pushes the app onto the broadcast path.
            shadowOf(app).declareComponentUnbindable(BazaarStore.SERVICE);
        }
        // The receiver is registered whether or not the service is bindable, so broadcast requests
        // always reach the store.
        app.registerReceiver(store.receiver, BazaarStore.requestFilter(), Context.RECEIVER_EXPORTED);
        return store;
    }

    /** The store's purchase screen the activity opened closes, paid or canceled; false when none is open. */
    public static boolean closePurchaseScreen(Activity activity, BazaarStore store, boolean paid) {
        // This takes the next started-for-result intent off the shadow, so a screen that is not
        // the purchase screen is consumed even though false is returned.
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        if (screen == null || !BazaarStore.PURCHASE_SCREEN.equals(screen.intent.getComponent())) {
            return false;
        }
        // Paid gives RESULT_OK and unpaid gives RESULT_CANCELED, each with the data finishPurchase
        // returns for that intent.
        shadowOf(activity).receiveResult(screen.intent, paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                store.finishPurchase(screen.intent, paid));
        return true;
    }
}
