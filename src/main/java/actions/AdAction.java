/*
 * Launches an EventSender job and then a KeyedStoreWriter job, both built from the target
 * controller and started on that controller's scope.
 */
package actions;

import ads.tracking.AdController;
import ads.tracking.EventSender;
import ads.tracking.KeyedStoreWriter;

import runtime.CoroutineLauncher;

/**
 * An action on a shown ad. Kind 8 (the ad was opened): reports the click and calls the click tracker.
 */
public final class AdAction {
    public final int kind;
    public final Object target;

    public AdAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void invoke() {
        // A target that is not an AdController throws before either job starts.
        AdController controller = (AdController) target;
        CoroutineLauncher.launch(controller.scope, null, null, new EventSender(controller, 3), 3);
        CoroutineLauncher.launch(controller.scope, null, null, new KeyedStoreWriter(controller), 3);
    }
}
