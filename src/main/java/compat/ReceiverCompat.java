/*
 * One static call registers a receiver with a sender permission and exported visibility. A null
 * scheduler handler means onReceive runs on the main thread.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /** Registers a receiver for broadcasts from other apps that hold the permission (API 33 and later). */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission) {
        context.registerReceiver(receiver, filter, permission, null, Context.RECEIVER_EXPORTED);
    }
}
