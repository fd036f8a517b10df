// Stand-in for the store app com.farsitel.bazaar: its in-app billing service (the binder the app
// binds as IInAppBillingService), its broadcast answers (com.farsitel.bazaar.<operation>, answered
// with <action>.response to the asking app) and its purchase screen. It starts unpaid: no
// purchases, product details only for the products it is given. Only addPurchase and
// finishPurchase(paid = true), called by a test, make anything owned.
package com.farsitel.bazaar;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BazaarStore {
    public static final String PACKAGE = "com.farsitel.bazaar";
    public static final ComponentName SERVICE =
            new ComponentName(PACKAGE, "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
    public static final ComponentName PURCHASE_SCREEN =
            new ComponentName(PACKAGE, "com.farsitel.bazaar.inappbilling.PurchaseActivity");
    /** Store versions from 801302 answer the broadcast protocol. */
    public static final long VERSION_CODE = 1_500_000L;
    static final String[] OPERATIONS = {"billingSupport", "getPurchase", "consume", "skuDetail", "purchase"};

    private final Context context;
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    /** Owned purchases by token: the purchase data as the store signs it. */
    private final Map<String, String> owned = new LinkedHashMap<>();
    /** The newest buy intent call served: 3 (V3, V2 and V1), 2 (V2 and V1) or 1 (V1 only). */
    public int buyIntentVersion = 3;
    /** False: the installed store supports no in-app billing. */
    public boolean inAppSupported = true;
    /** True: product and purchase queries answer with an error code (6). */
    public boolean failing;
    /** Purchases a page of getPurchases holds; more are left to the next page. */
    public int pageSize = 20;
    public final BillingService binder = new BillingService();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            answerBroadcast(intent);
        }
    };

    /** productsJson: a JSON array of {productId, title, description, price}. */
    public BazaarStore(Context context, String productsJson) throws JSONException {
        this.context = context;
        JSONArray list = new JSONArray(productsJson);
        for (int i = 0; i < list.length(); i++) {
            JSONObject product = list.getJSONObject(i);
            product.put("type", "inapp");
            products.put(product.getString("productId"), product);
        }
    }

    /** The intent the app binds the billing service with. */
    public static Intent bindIntent() {
        return new Intent("ir.bridavio.pardakht.InAppBillingService.BIND").setComponent(SERVICE).setPackage(PACKAGE);
    }

    public static IntentFilter requestFilter() {
        IntentFilter filter = new IntentFilter();
        for (String operation : OPERATIONS) {
            filter.addAction(PACKAGE + "." + operation);
        }
        return filter;
    }

    /** A test's own call: the store now owns productId for the app; gives its token. */
    public synchronized String addPurchase(String productId) {
        String token = UUID.randomUUID().toString();
        try {
            owned.put(token, new JSONObject().put("orderId", "order-" + token).put("purchaseToken", token)
                    .put("packageName", context.getPackageName()).put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("developerPayload", "").toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return token;
    }

    /**
     * The purchase screen closes: paid (a test's own call) records the purchase and gives the
     * result data the screen answers with; not paid gives null (canceled).
     */
    public synchronized Intent finishPurchase(Intent screen, boolean paid) {
        if (!paid) {
            return null;
        }
        // The purchase always records an empty developer payload, whatever the app passed to the
        // buy intent call, where the store gives back the payload the app sent.
        String data = owned.get(addPurchase(screen.getStringExtra("sku")));
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", data)
                .putExtra("INAPP_DATA_SIGNATURE", signature(data));
    }

    private static String signature(String data) {
        // A hex hash of the data, not an RSA signature made with the store's key, so an app that
        // checks purchases against the store's public key would reject it.
        return Integer.toHexString(data.hashCode());
    }

    private static String productId(String purchase) {
        try {
            return new JSONObject(purchase).getString("productId");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized boolean owns(String productId) {
        for (String data : owned.values()) {
            if (productId(data).equals(productId)) {
                return true;
            }
        }
        return false;
    }

    private Bundle buyIntent(int version, String sku) {
        Bundle answer = new Bundle();
        // 4: item unavailable, 7: item already owned
        answer.putInt("RESPONSE_CODE", !products.containsKey(sku) ? 4 : owns(sku) ? 7 : 0);
        if (answer.getInt("RESPONSE_CODE") == 0 && version <= buyIntentVersion) {
            Intent screen = new Intent().setComponent(PURCHASE_SCREEN).putExtra("sku", sku);
            answer.putParcelable("BUY_INTENT", version > 1 ? screen
                    : PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
        }
        return answer;
    }

    public final class BillingService extends IInAppBillingService.Stub {
        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return inAppSupported && apiVersion >= 3 && "inapp".equals(type) ? 0 : 3;
        }

        @Override
        public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            Bundle answer = new Bundle();
            ArrayList<String> ids = skusBundle == null ? null : skusBundle.getStringArrayList("ITEM_ID_LIST");
            answer.putInt("RESPONSE_CODE", failing ? 6 : ids == null ? 5 : 0);
            ArrayList<String> details = new ArrayList<>();
            // The type argument is not looked at: every product is inapp, so a subs query lists
            // them too, where the store gives only subscriptions for it.
            for (String id : ids == null ? new ArrayList<String>() : ids) {
                if (products.containsKey(id)) {
                    details.add(products.get(id).toString());
                }
            }
            answer.putStringArrayList("DETAILS_LIST", details);
            return answer;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            return buyIntent(1, sku);
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            Bundle answer = new Bundle();
            ArrayList<String> items = new ArrayList<>();
            ArrayList<String> data = new ArrayList<>();
            ArrayList<String> signatures = new ArrayList<>();
            synchronized (BazaarStore.this) {
                // A page starts where the continuation token of the one before points.
                List<String> all = new ArrayList<>(owned.values());
                int start = continuationToken == null ? 0 : Integer.parseInt(continuationToken);
                int end = Math.min(all.size(), start + pageSize);
                // The type argument is ignored here as well, so the purchase list is the same for
                // subs as for inapp.
                for (String purchase : all.subList(start, end)) {
                    items.add(productId(purchase));
                    data.add(purchase);
                    signatures.add(signature(purchase));
                }
                if (end < all.size()) {
                    answer.putString("INAPP_CONTINUATION_TOKEN", String.valueOf(end));
                }
            }
            answer.putInt("RESPONSE_CODE", failing ? 6 : 0);
            answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return answer;
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            synchronized (BazaarStore.this) {
                return owned.remove(purchaseToken) != null ? 0 : 8; // 8: item not owned
            }
        }

        @Override
        public Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type, String payload) {
            return buyIntent(2, sku);
        }

        @Override
        public Bundle getBuyIntentV3(int apiVersion, String packageName, String sku, String payload, Bundle extras) {
            return buyIntent(3, sku);
        }
    }

    /** A request by broadcast: the same answer as the service's, sent back to the asking app. */
    private void answerBroadcast(Intent request) {
        String action = request.getAction();
        String app = request.getStringExtra("packageName");
        String type = request.getStringExtra("itemType");
        Bundle answer;
        switch (action.substring(PACKAGE.length() + 1)) {
            case "getPurchase":
                answer = binder.getPurchases(3, app, type, null);
                break;
            case "consume":
                answer = new Bundle();
                answer.putInt("RESPONSE_CODE", binder.consumePurchase(3, app, request.getStringExtra("token")));
                break;
            case "skuDetail":
                answer = binder.getSkuDetails(3, app, type, request.getExtras());
                break;
            case "purchase":
                answer = buyIntent(2, request.getStringExtra("sku"));
                break;
            default:
                answer = new Bundle();
                answer.putInt("RESPONSE_CODE", binder.isBillingSupported(3, app, "inapp"));
                break;
        }
        context.sendBroadcast(new Intent(action + ".response").setPackage(app).putExtras(answer));
    }
}
