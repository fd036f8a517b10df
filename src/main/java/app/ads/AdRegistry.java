/*
 * Keeps the ads SDK's process-wide state in static fields. init puts each SDK object into
 * RegistryMap.instances under its class name, and requester later fetches the AdRequester back
 * through ServiceLocator. Loaded AdControllers go into controllers in insertion order, which find
 * relies on. Work is meant for scope, which runs on the IO dispatcher under a supervisor job, so
 * one failing child does not cancel its siblings.
 */
package app.ads;

import ads.internal.AdResources;
import ads.internal.AdbazEventFacade;
import ads.internal.AdbazSessionFacade;
import ads.internal.AdsEnvironment;
import ads.internal.AdvertisingIdState;
import ads.rpc.AdbazGrpcClient;
import ads.tracking.AdController;
import ads.tracking.ServiceLocator;

import android.content.Context;

import channel.ChannelBuilder;

import imaging.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

import registry.store.RegistryMap;

import reporting.AdsConfig;
import reporting.ErrorReporter;

/**
 * The ads SDK's state: init in progress, the session token and the loaded ads by id.
 */
public final class AdRegistry {
    public static final AtomicBoolean loading = new AtomicBoolean(false);
    /** Set by a successful init; loads need it. */
    public static volatile String sdkToken;
    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ioDispatcher));
    /**
     * The map keeps insertion order, so the last entry is the newest load. Putting an existing key
     * again replaces the value but keeps the key's old position.
     */
    public static final Map<UUID, AdController> controllers = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Each get asks ServiceLocator again; nothing is cached here.
     */
    public static final Supplier<AdRequester> requester =
            () -> (AdRequester) ServiceLocator.Companion.getAdRepository().invoke();

    /** The latest loaded ad of the placement that has not been shown yet. */
    public static AdController find(String placementId) {
        List<AdController> ads;
        // Iterating a synchronized map's view needs the map's lock, so the values are copied under
        // it and the scan below runs without the lock.
        synchronized (controllers) {
            ads = new ArrayList<>(controllers.values());
        }
        // Walks from the end, so the latest inserted match wins. For example, with ads A then B
        // for placement p, both unshown, it returns B. It returns null when nothing matches.
        for (int i = ads.size() - 1; i >= 0; i--) {
            AdController ad = ads.get(i);
            if (!ad.shown && ad.placementId.equals(placementId)) {
                return ad;
            }
        }
        return null;
    }

    /** Registers the SDK's objects once; ServiceLocator finds them by class name. */
    public static synchronized void init(Context context) {
        Map instances = RegistryMap.instances;
        // AdRequester is put last, so its key marks a finished init; because init is synchronized,
        // two callers can't both pass this check.
        if (instances.containsKey(AdRequester.class.getName())) {
            return;
        }
        ChannelBuilder.target();
        AdsConfig config = new AdsConfig();
        ErrorReporter reporter = new ErrorReporter();
        // One client and one reporter are shared by the event facade, the session facade and the
        // advertising-id state.
        AdbazGrpcClient client = new AdbazGrpcClient(context, config, reporter);
        instances.put(AdbazEventFacade.class.getName(), new AdbazEventFacade(client));
        instances.put(TrackingClient.class.getName(), new TrackingClient(new OkHttpClient(), config, context));
        instances.put(ImageLoader.class.getName(), new ImageLoader(context));
        instances.put(ErrorReporter.class.getName(), reporter);
        instances.put(AdRequester.class.getName(), new AdRequester(new AdbazSessionFacade(client),
                new AdsEnvironment(context, config), new AdResources(context), new AdvertisingIdState(context, config, reporter)));
    }
}
