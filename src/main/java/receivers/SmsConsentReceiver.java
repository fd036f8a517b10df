/*
 * Connects the SMS consent flow between the system broadcast and the plugin. Broadcasts with any
 * other action are ignored. A retrieved broadcast either launches its consent intent from the held
 * activity for a result, or ends the plugin's pending request at once with null when there is no
 * intent or no activity can handle it.
 */
package receivers;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.sylevel.SyleVelPlugin;

/**
 * Gets the services' SMS_RETRIEVED broadcast: with a consent intent it shows the consent prompt,
 * whose result reaches the plugin as request 7294; without one (timeout or error) the request
 * ends with null.
 */
public class SmsConsentReceiver extends BroadcastReceiver {
    private final SyleVelPlugin plugin;
    private final FragmentActivity activity;

    public SmsConsentReceiver(SyleVelPlugin plugin, FragmentActivity activity) {
        this.plugin = plugin;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            return;
        }
        Intent consent = intent.getParcelableExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
        if (consent == null) {
            plugin.finishConsent(null);
            return;
        }
        try {
            // The outcome returns through the activity's onActivityResult, so the reading side
            // must check for the same request code.
            activity.startActivityForResult(consent, 7294);
        } catch (ActivityNotFoundException e) {
            plugin.finishConsent(null);
        }
    }
}
