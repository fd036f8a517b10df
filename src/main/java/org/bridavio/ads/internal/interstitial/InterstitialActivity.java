/*
 * Shows a full-screen interstitial ad for an AdController registered under a UUID passed in the
 * launching intent. onCreate looks up the controller, wires the close button and the image click,
 * and loads the landscape or portrait image through a lazily obtained image loader. It uses a
 * cached bitmap when one exists and otherwise queues a load action on the loader's dispatcher.
 * Only on a fresh creation does it report a "showed" event to the host plugin and launch
 * coroutines for the impression request and, when set, the impression URL, so recreation does not
 * repeat them. finish and onStart suppress the window transition animation.
 */
package org.bridavio.ads.internal.interstitial;

import ads.interstitial.DismissClickListener;
import ads.interstitial.StoreClickListener;

import ads.tracking.AdController;
import ads.tracking.EventSender;
import ads.tracking.ImpressionNotifier;
import ads.tracking.ServiceLocator;

import components.BazaarAdsPlugin;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import checks.NullChecks;

import common.ValuePair;

import imaging.ImageLoader;
import imaging.ImageRequest;
import imaging.ImageViewAction;
import imaging.LoadAction;
import imaging.LoadRequest;
import imaging.LoaderDrawable;
import imaging.RequestKeys;

import ir.doonesh.zehnazma.MainActivity;
import ir.doonesh.zehnazma.R;

import runtime.CoroutineLauncher;

import lazyinit.LazyValue;

import app.ads.AdRegistry;

import dispatch.IndexedTask;

import java.util.UUID;
import java.util.WeakHashMap;

public final class InterstitialActivity extends Activity {

    /**
     * Zero passed as both the enter and exit animation means no animation is played.
     */
    public static final int transitionNone;
    /**
     * The image loader is obtained on the first value() call, not when the activity is
     * constructed.
     */
    public final LazyValue imageLoader;

    static {
        transitionNone = 0;
    }

    public InterstitialActivity() {
        super();
        this.imageLoader = new LazyValue(ServiceLocator.Companion.getPicassoService());
    }

    @Override
    public void onCreate(Bundle bundle) {
        AdController adController;
        super.onCreate(bundle);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.interstitial_activity);

        Intent intent = getIntent();

        Bundle extras = intent.getExtras();
        // The activity must be launched with the UUID extra; without it, null reaches
        // UUID.fromString and creation fails.
        UUID uuid = UUID.fromString(extras != null ? extras.getString("bazaar_ads_uuid_key") : null);
        NullChecks.valueNotNull("fromString(uuidString)", uuid);

        // The controller must be registered under that UUID before launch, or the not-null check
        // fails.
        Object registered = AdRegistry.controllers.get(uuid);
        NullChecks.notNull(registered);
        adController = (AdController) registered;

        // A null bundle means a first creation rather than a restore after a configuration change.
        if (bundle == null) {
            ValuePair event = adController.listener;

            if (event != null) {
                // event.first is treated as the plugin whose activity is a MainActivity, and
                // event.second as the String sent with the "showed" event, which is posted to that
                // activity's UI thread.
                MainActivity mainActivity = (MainActivity) ((BazaarAdsPlugin) event.first).activity;
                IndexedTask runnable = new IndexedTask(event.first, "showed", (String) event.second, null, 6);
                mainActivity.runOnUiThread(runnable);
            }
        }

        findViewById(R.id.close).setOnClickListener(new DismissClickListener(adController, this));

        ImageView imageView = findViewById(R.id.ad_image);
        imageView.setOnClickListener(new StoreClickListener(adController));

        Configuration configuration = this.getResources().getConfiguration();
        // Landscape orientation picks landscapeImageUrl; portrait and any other orientation use
        // portraitImageUrl.
        String imgUrl = (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ? adController.landscapeImageUrl : adController.portraitImageUrl;
        ImageRequest request = ((ImageLoader) this.imageLoader.value()).load(imgUrl);

        long nanoTime = System.nanoTime();
        // The load must run on the main thread because it changes the ImageView and the loader's
        // target map.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
        // hasImage is 0 when the request has no URI, for example when no image URL is set.
        int hasImage = request.data.uri == null ? 0 : 1;
        ImageLoader loader = request.loader;
        if (hasImage == 0) {
            // Nothing to load: clear the view
            loader.cancelExistingRequest(imageView);
            imageView.setImageDrawable(null);
            if (imageView.getDrawable() instanceof Animatable) {
                ((Animatable) imageView.getDrawable()).start();
            }
        } else {
            // The request carries the timestamp taken before the thread check.
            LoadRequest loadRequest = request.createRequest(nanoTime);
            StringBuilder builder = RequestKeys.builder;
            String key = RequestKeys.createKey(loadRequest, builder);
            // The shared builder is emptied after building the key, so the next key starts from
            // nothing.
            builder.setLength(0);
            Bitmap bitmap = loader.cachedBitmap(key);
            if (bitmap != null) {
                // Show the cached bitmap right away
                loader.cancelExistingRequest(imageView);
                    Drawable drawable = imageView.getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
                // The new drawable receives the bitmap together with the view's previous drawable.
                imageView.setImageDrawable(new LoaderDrawable(loader.context, bitmap, drawable, 1));
            } else {
                    imageView.setImageDrawable(null);
                if (imageView.getDrawable() instanceof Animatable) {
                    ((Animatable) imageView.getDrawable()).start();
                }
                // Replace any previous action for this target and hand the new one to the dispatcher
                LoadAction action = new ImageViewAction(loader, imageView, loadRequest, key);
                Object target = action.target();
                if (target != null) {
                    WeakHashMap targets = loader.targetToAction;
                    // A different action already mapped to this view is cancelled first; the same
                    // action is not cancelled again.
                    if (targets.get(target) != action) {
                        loader.cancelExistingRequest(target);
                        targets.put(target, action);
                    }
                }
                Handler handler = loader.dispatcher.handler;
                // The action is posted to the dispatcher's handler as a message with what set to
                // 1.
                handler.sendMessage(handler.obtainMessage(1, action));
            }
        }

        if (bundle == null) {
            EventSender interstitialAdImpressionRequestSender = new EventSender(adController, 2);
            CoroutineLauncher.launch(adController.scope, null, null, interstitialAdImpressionRequestSender, 3);

            // An empty impression URL skips the notifier, and only the impression request is sent.
            if (adController.impressionUrl.length() > 0) {
                ImpressionNotifier impressionNotifier = new ImpressionNotifier(adController);
                CoroutineLauncher.launch(adController.scope, null, null, impressionNotifier, 3);
            }
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Applied after finish so that closing the ad has no exit animation.
        overridePendingTransition(transitionNone, transitionNone);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on start so that showing the ad has no enter animation.
        overridePendingTransition(transitionNone, transitionNone);
    }

}
