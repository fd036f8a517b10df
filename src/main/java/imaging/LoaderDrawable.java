/*
 * Draws a loaded bitmap that, when fading, fades in over an optional placeholder for fadeDuration
 * milliseconds counted from construction, and redraws itself every frame until the fade is
 * complete.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A loaded image; unless it came from memory (loadedFrom 1) it fades in over the placeholder.
 */
public final class LoaderDrawable extends BitmapDrawable {
    public static final int fadeDuration = 200;
    private final Drawable placeholder;
    private final boolean fading;
    private final long startMillis = SystemClock.uptimeMillis();

    public LoaderDrawable(Context context, Bitmap bitmap, Drawable placeholder, int loadedFrom) {
        super(context.getResources(), bitmap);
        this.placeholder = placeholder;
        this.fading = loadedFrom != 1;
    }

    @Override
    public void draw(Canvas canvas) {
        // Fade progress is the elapsed share of fadeDuration; e.g. 100 ms after construction it is
        // 100 / 200 = 0.5, which draws at alpha 127.
        float done = fading ? (SystemClock.uptimeMillis() - startMillis) / (float) fadeDuration : 1f;
        if (done >= 1f) {
            // The paint keeps the last alpha a fading frame gave it, so full opacity has to be set
            // again here.
            getPaint().setAlpha(255);
            super.draw(canvas);
            return;
        }
        if (placeholder != null) {
            placeholder.setBounds(getBounds());
            placeholder.draw(canvas);
        }
        getPaint().setAlpha((int) (255 * done));
        super.draw(canvas);
        // Schedules the next frame; once progress reaches 1, the early branch returns without
        // invalidating.
        invalidateSelf();
    }
}
