/*
 * Holds its ImageView weakly, so a pending load does not keep the view alive. Once the view is
 * collected, target is null and deliver skips it.
 */
package imaging;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImageViewAction extends LoadAction {
    private final WeakReference<ImageView> view;

    public ImageViewAction(ImageLoader loader, ImageView view, LoadRequest request, String key) {
        super(loader, request, key);
        this.view = new WeakReference<>(view);
    }

    @Override
    public Object target() {
        return view.get();
    }

    @Override
    void complete(Bitmap bitmap) {
        ImageView target = view.get();
        if (target != null) {
            // The view's current drawable is handed to the new LoaderDrawable together with the
            // bitmap, as it was just before the swap.
            target.setImageDrawable(new LoaderDrawable(loader.context, bitmap, target.getDrawable(), 2));
        }
    }
}
