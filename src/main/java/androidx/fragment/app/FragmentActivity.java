/*
 * Activity base that owns one ResultRegistry, created with the activity, through which returned
 * results pass first.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import results.ResultRegistry;

public class FragmentActivity extends Activity {
    private final ResultRegistry activityResultRegistry = new ResultRegistry(this);

    public ResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    /** Results go to the registry first. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true return means the registry took the result; only false lets the platform handler
        // see it.
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
