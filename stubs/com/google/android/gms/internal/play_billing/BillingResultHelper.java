// Stand-in for Play Billing's internal result helpers (the Play Billing library is not on the
// class path here): the response code of a result intent, and warnings.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class BillingResultHelper {
    public final int responseCode;

    public BillingResultHelper(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * The intent's RESPONSE_CODE extra. No intent, no extras or a code that is not an int give 6
     * (error); a missing code counts as 0 (OK), as Play Billing does.
     */
    public static BillingResultHelper fromIntent(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            logWarn(tag, "Got null intent or extras!");
            return new BillingResultHelper(6);
        }
        Object code = extras.get("RESPONSE_CODE");
        if (code == null) {
            return new BillingResultHelper(0);
        }
        if (code instanceof Integer) {
            return new BillingResultHelper((Integer) code);
        }
        logWarn(tag, "Unexpected type for response code: " + code.getClass().getName());
        return new BillingResultHelper(6);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
