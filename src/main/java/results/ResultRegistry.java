/*
 * Routes activity results by request code to registered pairs of contract and callback. register
 * returns a ResultLauncher bound to the key's code. When the activity later reports a result,
 * dispatchResult finds the key with that code, lets its contract parse the result code and data,
 * and passes the parsed value to the callback.
 */
package results;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.ActivityResultContract;

import java.util.LinkedHashMap;
import java.util.Map;

import result.ResultCallback;

/**
 * The activity's result registrations: one request code per key; a result with that code is
 * parsed by the key's contract and handed to its callback.
 */
public class ResultRegistry {
    private final Activity activity;
    private final Map<String, Object[]> entries = new LinkedHashMap<>();
    private final Map<String, Integer> requestCodes = new LinkedHashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registering a key again keeps its request code and replaces contract and callback. */
    public ResultLauncher register(String key, ActivityResultContract contract, ResultCallback callback) {
        Integer requestCode = requestCodes.get(key);
        if (requestCode == null) {
            // Codes start at 0x10000 and count up in registration order: the first key gets 65536
            // and the third gets 65538. Keys are never removed, so a code is never reused.
            requestCode = 0x10000 + requestCodes.size();
            requestCodes.put(key, requestCode);
        }
        // The contract is stored first and the callback second, and dispatchResult reads them back
        // by these positions.
        entries.put(key, new Object[]{contract, callback});
        return new ResultLauncher(activity, requestCode);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Integer> code : requestCodes.entrySet()) {
            // Comparing the Integer with an int unboxes it, so this compares values, not
            // references.
            if (code.getValue() == requestCode) {
                Object[] entry = entries.get(code.getKey());
                ((ResultCallback) entry[1]).onActivityResult(((ActivityResultContract) entry[0]).parseResult(resultCode, data));
                return true;
            }
        }
        // Returns false when no registered key has this request code.
        return false;
    }
}
