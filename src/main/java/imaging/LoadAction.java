/*
 * Subclasses supply the target and the way to show a bitmap, and deliver decides whether to show
 * it; the dispatcher runs deliver on the main thread.
 */
package imaging;

import android.graphics.Bitmap;

/**
 * One image load for one target; delivered only if the target still waits for this action.
 */
public abstract class LoadAction {
    public final ImageLoader loader;
    public final LoadRequest request;
    public final String key;
    /**
     * Volatile because it is set on the caller's thread and read on the dispatcher's thread.
     */
    volatile boolean cancelled;

    protected LoadAction(ImageLoader loader, LoadRequest request, String key) {
        this.loader = loader;
        this.request = request;
        this.key = key;
    }

    public abstract Object target();

    abstract void complete(Bitmap bitmap);

    void deliver(Bitmap bitmap) {
        Object target = target();
        // Skipped when the action is cancelled, the target is gone, or a newer action has replaced
        // this one. Delivering removes the entry, so each target is completed once.
        if (cancelled || target == null || loader.targetToAction.get(target) != this) {
            return;
        }
        loader.targetToAction.remove(target);
        complete(bitmap);
    }
}
