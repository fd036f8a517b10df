/*
 * Starts an activity or an intent sender for a result under one fixed request code. ResultRegistry
 * uses that code to route the answer back.
 */
package results;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ResultLauncher {
    private final Activity activity;
    private final int requestCode;

    public ResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** Starts an IntentSender or an Intent for a result under this launcher's request code. */
    public void launch(Object input) {
        if (input instanceof IntentSender) {
            try {
                // The IntentSender is sent as it is, with no fill-in intent and zero flag masks
                // and extra flags.
                activity.startIntentSenderForResult((IntentSender) input, requestCode, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is rethrown as an unchecked RuntimeException that wraps the cause.
                throw new RuntimeException(e);
            }
        } else {
            // Any input that is not an IntentSender is cast to Intent, so any other type throws
            // ClassCastException.
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }
}
