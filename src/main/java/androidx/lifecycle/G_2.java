package androidx.lifecycle;

import android.os.Handler;

import runnables.IndexedRunnable;
import support.Checks;

public final class G_2 implements LifecycleOwner {
    public static final G_2 w = new G_2();
    public Handler s;

    public boolean q = true;
    public boolean r = true;
    public final LifecycleRegistry t = new LifecycleRegistry(this);

    public int o;
    public int p;

    public final IndexedRunnable u = new IndexedRunnable(15, this);
    public final F_2 v = new F_2(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.t;
    }

    /**
     * Only the first increment acts. If q is already false, ON_RESUME is not sent again; u is
     * removed from the handler instead, and s must be set by then.
     */
    public final void a() {
        int count = p + 1;
        p = count;
        if (count == 1) {
            if (!q) {
                Handler handler = s;
                Checks.checkNotNull(handler);
                handler.removeCallbacks(u);
                return;
            }
            t.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            q = false;
        }
    }
}
