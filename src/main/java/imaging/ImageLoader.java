/*
 * load builds a request carrying the parsed uri, or a null uri for a null or empty url, with a
 * start time of 0. Actions registered in targetToAction can be cancelled through
 * cancelExistingRequest and are checked again at delivery. The cache and client are shared with
 * the dispatcher, whose thread writes the cache while callers read it; LruCache synchronizes its
 * own methods.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import java.util.WeakHashMap;

import okhttp3.OkHttpClient;

/**
 * Loads ad images from their URLs into views: fetched and decoded on the dispatcher's thread,
 * kept in a small memory cache, delivered on the main thread.
 */
public final class ImageLoader {
    public final Context context;
    /** The pending action of each target view; weak, so finished views can go. */
    public final WeakHashMap<Object, LoadAction> targetToAction = new WeakHashMap<>();
    public final ImageDispatcher dispatcher;
    final OkHttpClient client = new OkHttpClient();
    /**
     * Without a sizeOf override every entry counts as 1, so at most eight bitmaps stay and the
     * least recently used is evicted first.
     */
    final LruCache<String, Bitmap> cache = new LruCache<>(8);

    public ImageLoader(Context context) {
        this.context = context;
        this.dispatcher = new ImageDispatcher(this);
    }

    public ImageRequest load(String url) {
        return new ImageRequest(this, new LoadRequest(url == null || url.isEmpty() ? null : Uri.parse(url), 0L));
    }

    public void cancelExistingRequest(Object target) {
        // Removing the entry means the target waits for no action, so even a finished fetch for it
        // will not be delivered.
        LoadAction action = targetToAction.remove(target);
        if (action != null) {
            action.cancelled = true;
        }
    }

    public Bitmap cachedBitmap(String key) {
        return cache.get(key);
    }
}
