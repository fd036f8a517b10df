/*
 * Passes each received broadcast to every ReceiverListener in LISTENERS, in the order they were
 * added; the set holds each listener once.
 */
package ir.bridavio.poolakey.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import communicators.ReceiverListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Receives the store's broadcast answers and passes each to every listening communicator. */
public final class BillingReceiver extends BroadcastReceiver {
    public static final Object LOCK = new Object();
    public static final Set LISTENERS = new LinkedHashSet();

    @Override
    public void onReceive(Context context, Intent intent) {
        List<ReceiverListener> listeners;
        // Copying under LOCK lets listeners change LISTENERS during dispatch without disturbing
        // this loop or blocking on the lock while they run.
        synchronized (LOCK) {
            listeners = new ArrayList<ReceiverListener>(LISTENERS);
        }
        for (ReceiverListener listener : listeners) {
            listener.onNewBroadcastReceived(intent);
        }
    }
}
