/*
 * Keeps the activity-result listeners that plugins register and offers each result to them in
 * registration order. The first listener that returns true consumes the result, and later ones
 * never see it.
 */
package embedding;

import activityplugins.ActivityBinding;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import messaging.ResultListener;

public class ActivityBindingImpl implements ActivityBinding {
    public final Activity activity;
    private final List<ResultListener> resultListeners = new ArrayList<>();

    public ActivityBindingImpl(Activity activity) {
        this.activity = activity;
    }

    public void addResultListener(ResultListener listener) {
        // Duplicates are kept, so a listener added twice is asked twice.
        resultListeners.add(listener);
    }

    public void removeResultListener(ResultListener listener) {
        // List.remove drops only the first equal entry, and does nothing if the listener is
        // absent.
        resultListeners.remove(listener);
    }

    /** Offers the result to each listener (a copy, so listeners may remove themselves) until one takes it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ResultListener listener : new ArrayList<>(resultListeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        // Also returned when there are no listeners at all.
        return false;
    }
}
