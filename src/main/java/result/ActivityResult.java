/*
 * An immutable result code and Intent, as an activity returns them for a request; data may be
 * null.
 */
package result;

import android.content.Intent;

/** The result code and data an activity started for a result came back with. */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
