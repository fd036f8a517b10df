/*
 * Each instance starts its own handler thread at construction, and that thread does the fetches
 * one at a time. Message 1 carries a LoadAction: the dispatcher fetches it with the loader's
 * OkHttp client, decodes it, caches the bitmap under the action's key and posts it to the main
 * thread for delivery. Failures are only logged, and nothing is delivered.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs submitted loads (message 1, the LoadAction) on its own thread and posts the results to the main thread.
 */
public final class ImageDispatcher {
    public final Handler handler;
    private final ImageLoader loader;
    private final Handler main = new Handler(Looper.getMainLooper());

    ImageDispatcher(ImageLoader loader) {
        this.loader = loader;
        HandlerThread thread = new HandlerThread("BazaarAds-images");
        thread.start();
        handler = new Handler(thread.getLooper(), message -> {
            if (message.what == 1) {
                fetch((LoadAction) message.obj);
            }
            // Returning true marks every message as handled, including those with other what
            // values, which are dropped.
            return true;
        });
    }

    private void fetch(LoadAction action) {
        // A load cancelled before its turn costs no network call; one cancelled later is still
        // caught in deliver.
        if (action.cancelled) {
            return;
        }
        Bitmap bitmap = null;
        Request request = new Request.Builder().url(action.request.uri.toString()).build();
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = loader.client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                byte[] bytes = response.body().bytes();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (IOException e) {
            Log.w("BazaarAds", "image load failed: " + e.getMessage());
        }
        // BitmapFactory returns null for bytes it cannot decode, so bad data ends here just like a
        // failed response or a network error.
        if (bitmap == null) {
            Log.w("BazaarAds", "no image from " + action.request.uri);
            return;
        }
        // The bitmap is cached on the loader thread before delivery, so an action cancelled
        // meanwhile still fills the cache.
        loader.cache.put(action.key, bitmap);
        Log.d("BazaarAds", "image loaded in " + (System.nanoTime() - action.request.startedNanos) / 1000000 + " ms");
        // Copied into a local that is never reassigned, because the lambda needs an effectively
        // final variable.
        Bitmap loaded = bitmap;
        main.post(() -> action.deliver(loaded));
    }
}
