// Stand-in for Google Play services' SMS user-consent service ("start SMS user consent, any
// sender"), with the controls a console or test uses: services on/off, an SMS arriving, timeout.
package consentcalls;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import tasks.PendingTask;

public class ConsentRemoteCall {
    public static final String CONSENT_ACTION = "com.google.android.gms.auth.api.phone.stub.USER_CONSENT";
    public static volatile boolean servicesAvailable = true;
    private static Context pending;
    private static Handler mainThread;
    private static final Runnable timeout = () -> broadcast(null);

    /** Starts one consent request for the app: an SMS or, after five minutes, a timeout ends it. */
    public PendingTask run(Context context) {
        if (!servicesAvailable) {
            return new PendingTask(new Exception("Google Play services are not available"));
        }
        if (mainThread != null) {
            mainThread.removeCallbacks(timeout);
        }
        pending = context.getApplicationContext();
        mainThread = new Handler(Looper.getMainLooper());
        mainThread.postDelayed(timeout, 5 * 60 * 1000L);
        return new PendingTask(null);
    }

    /** An SMS arrives: a pending request gets the consent intent carrying it; false when none is pending. */
    public static boolean receiveSms(String text) {
        // The text rides in the consent intent itself; Play services gives it only in the consent
        // screen's result, after the user allows it.
        return broadcast(new Intent(CONSENT_ACTION).putExtra("message", text));
    }

    /** The pending request times out now. */
    public static boolean timeOut() {
        return broadcast(null);
    }

    private static boolean broadcast(Intent consent) {
        Context context = pending;
        if (context == null) {
            return false;
        }
        pending = null;
        mainThread.removeCallbacks(timeout);
        // Play services also adds a status extra (success or timeout); none is sent here.
        Intent intent = new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        if (consent != null) {
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", consent);
        }
        context.sendBroadcast(intent, "com.google.android.gms.auth.api.phone.permission.SEND");
        return true;
    }
}
