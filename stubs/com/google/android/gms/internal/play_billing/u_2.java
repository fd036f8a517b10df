// Stand-in for Play Billing's internal result helpers (the Play Billing library is not on the
// class path here): the response code of a result intent, and warnings.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class u_2 {
    public final int a;

    public u_2(int a) {
        this.a = a;
    }

    /**
     * The intent's RESPONSE_CODE extra. No intent, no extras or a code that is not an int give 6
     * (error); a missing code counts as 0 (OK), as Play Billing does.
     */
    public static u_2 e(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            h(tag, "Got null intent or extras!");
            return new u_2(6);
        }
        Object code = extras.get("RESPONSE_CODE");
        if (code == null) {
            return new u_2(0);
        }
        if (code instanceof Integer) {
            return new u_2((Integer) code);
        }
        h(tag, "Unexpected type for response code: " + code.getClass().getName());
        return new u_2(6);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
