/*
 * Fails a purchase query from inside a Runnable, so the failure can be posted to whichever thread
 * runs it. run looks up the query's callbacks and passes an IllegalStateException to onFailure.
 * Any code other than 0 gets the missing-data message.
 */
package querying;

import billing.PurchaseQuery;

import callbacks.PurchaseQueryCallbacks;

/** Reports a bad purchases page: code 0 the store answered an error code, code 1 the page misses its data. */
public final class QueryErrorTask implements Runnable {
    private final PurchaseQuery query;
    private final int code;

    public QueryErrorTask(PurchaseQuery query, int code) {
        this.query = query;
        this.code = code;
    }

    @Override
    public void run() {
        PurchaseQueryCallbacks.of(query.callbacks).onFailure.invoke(new IllegalStateException(
                code == 0 ? "Response code is not valid" : "Missing data in the response"));
    }
}
