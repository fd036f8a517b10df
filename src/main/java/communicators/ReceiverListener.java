/*
 * Every intent the receiver hands in goes straight to the communicator fixed at construction,
 * unchanged and on the caller's thread.
 */
package communicators;

import android.content.Intent;

/** Passes what BillingReceiver gets on to one broadcast communicator. */
public final class ReceiverListener {
    private final ReceiverBillingCommunicator communicator;

    public ReceiverListener(ReceiverBillingCommunicator communicator) {
        this.communicator = communicator;
    }

    public void onNewBroadcastReceived(Intent intent) {
        communicator.onNewBroadcastReceived(intent);
    }
}
