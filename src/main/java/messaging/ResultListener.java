/*
 * Receives activity results by request code, result code and data.
 */
package messaging;

import android.content.Intent;

public interface ResultListener {
    /** True when the result was consumed. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
