/*
 * Delivers a finished purchase query to its callbacks on whatever thread runs it: kind 5 passes
 * the collected purchases to onPurchasesReceived, and any other kind passes the error to
 * onFailure.
 */
package actions;

import billing.PurchaseQuery;

import callbacks.PurchaseQueryCallbacks;

/**
 * Kind 5 hands a purchases page (first) to query second's callbacks; kind 6 hands the failure
 * second to query first's.
 */
public final class IndexedAction implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The two kinds store the query in opposite slots, so swapped arguments throw
        // ClassCastException.
        if (kind == 5) {
            PurchaseQueryCallbacks.of(((PurchaseQuery) second).callbacks).onPurchasesReceived.invoke(first);
        } else {
            PurchaseQueryCallbacks.of(((PurchaseQuery) first).callbacks).onFailure.invoke(second);
        }
    }
}
