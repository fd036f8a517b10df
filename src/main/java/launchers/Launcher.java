/*
 * Pairs a result launcher with purchase callbacks, so one call opens the purchase screen and fires
 * onStarted.
 */
package launchers;

import callbacks.PurchaseCallbacks;

import results.ResultLauncher;

/** Launches the store's purchase screen and reports that the flow started. */
public final class Launcher {
    private final ResultLauncher target;
    private final Object callbacks;

    public Launcher(ResultLauncher target, Object callbacks) {
        this.target = target;
        this.callbacks = callbacks;
    }

    public void launch(Object input) {
        target.launch(input);
        // Runs only after launch returns; if launch throws, onStarted is not called.
        PurchaseCallbacks.of(callbacks).onStarted.invoke();
    }
}
