package actions;

import billing.PurchaseQuery;

import callbacks.PurchaseQueryCallbacks;

/** Kind 5 hands a purchases page (x) to query y's callbacks; kind 6 hands the failure y to query x's. */
public final class IndexedAction implements Runnable {
    private final int kind;
    private final Object x;
    private final Object y;

    public IndexedAction(int kind, Object x, Object y) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        if (kind == 5) {
            PurchaseQueryCallbacks.of(((PurchaseQuery) y).callbacks).onPurchasesReceived.invoke(x);
        } else {
            PurchaseQueryCallbacks.of(((PurchaseQuery) x).callbacks).onFailure.invoke(y);
        }
    }
}
