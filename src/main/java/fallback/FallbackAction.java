/*
 * Opens the controller's fallback URL with a VIEW intent in a new task; the new-task flag is
 * required when context is not an activity. It then runs opened. Any runtime failure, such as no
 * app taking the intent, goes to the controller's error reporter, and opened is skipped.
 */
package fallback;

import actions.AdAction;

import ads.tracking.AdController;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import reporting.ErrorReporter;

/**
 * Opens the ad's web URL in any app that takes it, when the store can't be opened; a success runs opened.
 */
public final class FallbackAction {
    public final AdController controller;
    public final Context context;
    public final AdAction opened;
    public final int kind;

    public FallbackAction(AdController controller, Context context, AdAction opened, int kind) {
        this.controller = controller;
        this.context = context;
        this.opened = opened;
        this.kind = kind;
    }

    public void invoke() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(controller.fallbackUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            opened.invoke();
        } catch (RuntimeException e) {
            ErrorReporter.report(controller.errorReporter.getValue(), e);
        }
    }
}
