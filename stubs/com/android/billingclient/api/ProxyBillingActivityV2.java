// Stand-in for Play Billing's proxy activity (the Play Billing library is not on the class path
// here): the receiver its result is sent to.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver resultReceiver;
}
