/*
 * Turns a finished activity's result code and data into an ActivityResult.
 */
package androidx.fragment.app;

import android.content.Intent;

import result.ActivityResult;

/**
 * Contract of an activity started for a result: kind 3 takes an IntentSender, kind 4 an Intent;
 * both give the result code and data back as an ActivityResult.
 */
public final class ActivityResultContract {
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }

    /**
     * kind is not read here, so both kinds parse alike, and null data stays null.
     */
    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
