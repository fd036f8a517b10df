/*
 * Handles a tap on the interstitial's dismiss control. When the controller has a listener pair, it
 * posts a "dismissed" task carrying the pair's ad id to run on the handler activity's UI thread.
 * It then starts an EventSender on the controller's coroutine scope and finishes the interstitial
 * activity.
 */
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

    @Override
    public final void onClick(View view) {
        AdController adController = controller;
        ValuePair listener = adController.listener;
        // With no listener set, only the dismissed callback is skipped; the event sender still
        // launches and the activity still finishes.
        if (listener != null) {
            BazaarAdsPlugin handler = (BazaarAdsPlugin) listener.first;
            String adId = (String) listener.second;
            IndexedTask dismissEventTask = new IndexedTask(handler, "dismissed", adId, null, 6);

            ((MainActivity) handler.activity).runOnUiThread(dismissEventTask);
        }

        EventSender eventSender = new EventSender(adController, 4);
        CoroutineLauncher.launch(adController.scope, null, null, eventSender, 3);

        activity.finish();
    }
}
