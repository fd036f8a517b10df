package ads.interstitial;

import runtime.CoroutineLauncher;

import android.view.View;

import ads.tracking.AdController;
import ads.tracking.EventSender;

import components.BazaarAdsPlugin;

import dispatch.IndexedTask;

import ir.doonesh.zehnazma.MainActivity;

import org.bridavio.ads.internal.interstitial.InterstitialActivity;

import common.ValuePair;

public final class  DismissClickListener implements View.OnClickListener {
    public final AdController controller;
    public final InterstitialActivity activity;

    public DismissClickListener(AdController adController, InterstitialActivity interstitialActivity) {
        controller = adController;
        activity = interstitialActivity;
    }

    /**
     * Notifies the registered listener if there is one, then sends the event and closes the
     * activity.
     */
    @Override
    public final void onClick(View view) {
        int transitionNone = InterstitialActivity.transitionNone;

        AdController adController = controller;
        InterstitialActivity interstitialActivity = activity;
        ValuePair appContext = adController.listener;
        // With no listener entry, no dismiss callback is posted. The event is still sent and the
        // activity still finishes.
        if (appContext != null) {
            BazaarAdsPlugin handler = (BazaarAdsPlugin) appContext.first;
            String str = (String) appContext.second;
            IndexedTask dismissEventTask = new IndexedTask(handler, "dismissed", str, null, 6);

            ((MainActivity) handler.activity).runOnUiThread(dismissEventTask);
        }

        EventSender EventSender = new EventSender(adController, 4);
        // launch returns at once, so finishing the activity below does not wait for the event to
        // be sent.
        CoroutineLauncher.launch(adController.scope, null, null, EventSender, 3);

        interstitialActivity.finish();
    }
}
