/*
 * Carries one loaded interstitial's data: request and session ids for its events, ad info, the
 * advertised package, portrait and landscape images, impression and click tracker URLs, and store
 * and fallback links. Every value is set once in the constructor and never changes. AdAction casts
 * its target to this class and launches jobs built from it on scope.
 */
package ads.tracking;

import ads.LoadedInterstitial;
import ads.internal.AdbazEventFacade;

import android.content.Context;

import app.ads.AdRegistry;
import app.ads.TrackingClient;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import lazyinit.LazyValue;

import reporting.ErrorReporter;

/**
 * One interstitial from GetAds: what the screen shows, where clicks lead and what it reports.
 */
public final class AdController extends LoadedInterstitial {
    public final Context context;
    public final String placementId;
    /** The GetAds request id, sent as request-id with its events. */
    public final String requestId;
    /** The session token, sent as session-id. */
    public final String sessionId;
    /** The ad's ad_info. */
    public final String adInfo;
    /** The advertised package. */
    public final String packageName;
    public final String portraitImageUrl;
    public final String landscapeImageUrl;
    public final String impressionUrl;
    public final String clickTrackerUrl;
    /** The store deep link. */
    public final String storeUrl;
    /** The web URL opened when the store can't be. */
    public final String fallbackUrl;
    /**
     * Taken from AdRegistry, so every controller's jobs run in that one shared scope rather than
     * in a scope of its own.
     */
    public final CoroutineScope scope = AdRegistry.scope;
    /**
     * Each controller wraps the locator's entries in its own LazyValue instances, and the three
     * services are read through these wrappers.
     */
    public final Lazy<AdbazEventFacade> eventSource = new LazyValue<>(ServiceLocator.Companion.getEventSource());
    public final Lazy<TrackingClient> tracker = new LazyValue<>(ServiceLocator.Companion.getTracker());
    public final Lazy<ErrorReporter> errorReporter = new LazyValue<>(ServiceLocator.Companion.getLogger());

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public AdController(Context context, String placementId, String requestId, String sessionId, String adInfo,
            String packageName, String portraitImageUrl, String landscapeImageUrl, String impressionUrl,
            String clickTrackerUrl, String storeUrl, String fallbackUrl) {
        this.context = context;
        this.placementId = placementId;
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.adInfo = adInfo;
        this.packageName = packageName;
        this.portraitImageUrl = portraitImageUrl;
        this.landscapeImageUrl = landscapeImageUrl;
        this.impressionUrl = impressionUrl;
        this.clickTrackerUrl = clickTrackerUrl;
        this.storeUrl = storeUrl;
        this.fallbackUrl = fallbackUrl;
    }
}
