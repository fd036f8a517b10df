/*
 * A RemoteException whose getMessage always returns the same fixed text, ignoring any detail given
 * at construction.
 */
package billing.errors;

import android.os.RemoteException;

public final class ConsumeRequestException extends RemoteException {
    @Override
    public final String getMessage() {
        return "Consume request failed: It's from Bazaar";
    }
}
