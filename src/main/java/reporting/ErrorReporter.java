/*
 * Logs an error at error level with its stack trace, using the text "null" when the error has no
 * message.
 */
package reporting;

import android.util.Log;

/**
 * Reports the ads SDK's non-fatal errors to the log.
 */
public final class ErrorReporter {
    public static void report(ErrorReporter reporter, Throwable error) {
        Log.e("BazaarAds", String.valueOf(error.getMessage()), error);
    }
}
