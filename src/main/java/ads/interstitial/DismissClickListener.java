package ads.interstitial;

import async.Builders;

import android.view.View;

import ads.tracking.AdController;
import ads.tracking.EventSender;

import bridge.AdEventHandler;

import events.DismissEventTask;

import ir.doonesh.zehnazma.MainActivity;

import org.bridavio.ads.internal.interstitial.InterstitialActivity;

import support.ListenerEntry;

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
        int transitionNone = InterstitialActivity.p;

        AdController adController = controller;
        InterstitialActivity interstitialActivity = activity;
        ListenerEntry appContext = adController.listenerEntry;
        // With no listener entry, no dismiss callback is posted. The event is still sent and the
        // activity still finishes.
        if (appContext != null) {
            AdEventHandler handler = (AdEventHandler) appContext.handler;
            String str = (String) appContext.adId;
            DismissEventTask dismissEventTask = new DismissEventTask(handler, "dismissed", str, null, 6);

            ((MainActivity) handler.activity).runOnUiThread(dismissEventTask);
        }

        EventSender EventSender = new EventSender(adController, 4, null);
        // launch returns at once, so finishing the activity below does not wait for the event to
        // be sent.
        Builders.launch(adController.scope, null, null, EventSender, 3);

        interstitialActivity.finish();
    }
}
