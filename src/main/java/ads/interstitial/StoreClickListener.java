/*
 * Handles a tap on the interstitial's store control by opening the controller's storeUrl in the
 * one app package named in setPackage. On success it runs an AdAction. When the URL is null or
 * empty, or the launch throws, it runs a FallbackAction built around that same AdAction instead.
 */
package ads.interstitial;

import actions.AdAction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.tracking.AdController;

import fallback.FallbackAction;

import reporting.ErrorReporter;

public final class  StoreClickListener implements View.OnClickListener {
    public final AdController controller;

    public StoreClickListener(AdController adController) {
        controller = adController;
    }

    @Override
    public final void onClick(View view) {
        AdController adController = controller;

        AdAction openedAction = new AdAction(8, adController);

        Context context = adController.context;

        FallbackAction fallbackAction = new FallbackAction(adController, context, openedAction, 3);
        String storeUrl = adController.storeUrl;
        if (storeUrl == null || storeUrl.length() == 0) {
            fallbackAction.invoke();
            return;
        }

        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed from the controller's context even
            // when that context is not an Activity.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(storeUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.setPackage("com.farsitel.bazaar");
            context.startActivity(intent);
            openedAction.invoke();
        } catch (ActivityNotFoundException | NullPointerException e) {
            // The error is passed to the controller's reporter before the fallback runs.
            // Exceptions other than these two propagate without the fallback.
            ErrorReporter.report(adController.errorReporter.getValue(), e);
            fallbackAction.invoke();
        }
    }
}
