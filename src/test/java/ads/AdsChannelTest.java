/*
 * Drives the ads platform channel through a console host and checks what comes back. A local gRPC
 * ad server and an HTTP web server serve the ads. The test checks the replies, the Dart-side event
 * lines the host logs, the events and tracker hits the servers record, and the activities started.
 * Each test builds fresh servers, points the SDK at the ad server through a system property and
 * empties the SDK's static registries, so tests do not depend on each other's order. Calls go
 * through call, which waits for the asynchronous reply. Later checks poll with await because
 * events and tracker hits arrive on other threads.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import adserver.AdWebServer;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;

import ads.tracking.ImpressionNotifier;

import app.ads.AdRegistry;

import console.AppHost;

import ir.doonesh.zehnazma.R;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;

import org.bridavio.ads.internal.interstitial.InterstitialActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playservices.ServicesVersion;

import registry.store.RegistryMap;

/** The ads channel as MainActivity registers it, against the ad server and HTTP stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsChannelTest {
    /**
     * Channel name the host routes calls by; it also appears inside the logged event lines built
     * from EVENT.
     */
    private static final String ADS = "ir.doonesh.zehnazma/bazaar_ads";
    private static final String OK = "success {\"success\":true}";
    /**
     * The %s takes the event name, so String.format(EVENT, "impression") gives the log line for an
     * impression on the home placement.
     */
    private static final String EVENT = "dart <= " + ADS + " onInterstitialEvent {\"event\":\"%s\",\"placementId\":\"home\"}";
    private AdWebServer web;
    private AdServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        web = new AdWebServer();
        server = new AdServer(web);
        // Only the home placement has an ad stocked, so any other placement, such as empty, finds
        // no ad.
        server.stock("home", "com.example.game");
        // The SDK reads its server address from this property; initFailuresAnswerTheirReason
        // clears and replaces it to reach the failure replies.
        System.setProperty("org.bridavio.ads.grpc.target", server.target());
        // The SDK's state is process-wide: each test starts from a fresh SDK.
        RegistryMap.instances.clear();
        AdRegistry.controllers.clear();
        AdRegistry.sdkToken = null;
        host = new AppHost(null, null);
    }

    @After
    public void tearDown() {
        // Stops both servers and removes the property so the next test's setUp starts from
        // nothing.
        server.stop();
        web.stop();
        System.clearProperty("org.bridavio.ads.grpc.target");
    }

    /**
     * Sends the placement as a JSON map, or null arguments when there is none, then blocks until
     * the host fills in the reply; call("loadInterstitial", "home") sends {"placementId": "home"}
     * and returns a line such as OK.
     */
    private String call(String method, String placementId) throws Exception {
        AtomicReference<String> answer = host.call(ADS, method, placementId == null ? null : "{\"placementId\": \"" + placementId + "\"}");
        await(() -> answer.get() != null);
        return answer.get();
    }

    /**
     * Fails the test if the condition does not hold within 10000 ms, rather than hanging.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        assertTrue(host.waitFor(10000, done));
    }

    /**
     * A successful show starts InterstitialActivity from the host's activity, and building that
     * activity from the same intent runs the ad screen as the system would.
     */
    private InterstitialActivity show() throws Exception {
        assertEquals(OK, call("showInterstitial", "home"));
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(InterstitialActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get();
    }

    /**
     * Takes the first session key, so it only has meaning once initialize has opened exactly one
     * session.
     */
    private String session() {
        return server.sessions.keySet().iterator().next();
    }

    @Test
    public void initializeOpensASessionOnce() throws Exception {
        // Installs a services package at ServicesVersion.CODE before initializing; the session
        // opened afterwards carries a 36-character advertising id.
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.setLongVersionCode(ServicesVersion.CODE);
        shadowOf(host.activity.getPackageManager()).installPackage(services);
        assertEquals(OK, call("initialize", null));
        assertEquals(1, server.sessions.size());
        assertEquals("zehnazma-app", server.sessions.get(session()).getAppId());
        assertEquals("1.0.0", server.sessions.get(session()).getSdkVersion());
        assertEquals(36, server.sessions.get(session()).getGpsAdId().length());
        assertEquals(session(), AdRegistry.sdkToken);

        // A second initialize answers success again without opening a second session.
        assertEquals(OK, call("initialize", null));
        assertEquals(1, server.sessions.size());
    }

    @Test
    public void loadInterstitialKeepsTheAd() throws Exception {
        call("initialize", null);
        // The padded id still loads the home ad, so the placement id is trimmed before lookup.
        assertEquals(OK, call("loadInterstitial", " home "));
        assertEquals("com.example.game", AdRegistry.find("home").packageName);
        assertEquals(web.url("/img/com.example.game-portrait.png"), AdRegistry.find("home").portraitImageUrl);
    }

    @Test
    public void showInterstitialShowsReportsAndCloses() throws Exception {
        call("initialize", null);
        call("loadInterstitial", "home");
        String request = AdRegistry.find("home").requestId;
        InterstitialActivity screen = show();
        // Server event lines end with the session and request ids, which tie each event to this
        // show.
        String ids = " session=" + session() + " request=" + request;

        await(() -> host.log.contains(String.format(EVENT, "showed")));
        await(() -> host.log.contains(String.format(EVENT, "impression")));
        await(() -> server.events.contains("EVENT_TYPE_IMPRESSION com.example.game info-com.example.game" + ids));
        ImageView image = screen.findViewById(R.id.ad_image);
        await(() -> image.getDrawable() != null);
        // The first tracker hit is the impression, tagged with the ad's request id.
        assertEquals("impression r=" + request, web.trackerHits.get(0));

        // Clicking the image opens the store's details page for the advertised package and reports
        // the click to both the ad server and the click tracker.
        image.performClick();
        Intent store = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.farsitel.bazaar", store.getPackage());
        assertEquals("bazaar://details?id=com.example.game", store.getDataString());
        await(() -> server.events.contains("EVENT_TYPE_CLICK com.example.game info-com.example.game" + ids));
        await(() -> web.trackerHits.contains("click r=" + request));

        // Closing finishes the screen and reports the dismissal; the shown ad is then used up, so
        // showing again answers that no ad is loaded.
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
        await(() -> host.log.contains(String.format(EVENT, "dismissed")));
        await(() -> server.events.contains("EVENT_TYPE_DISMISS com.example.game info-com.example.game" + ids));
        assertEquals("success {\"success\":false,\"message\":\"Ad is not loaded\"}", call("showInterstitial", "home"));
    }

    @Test
    public void storeClickFallsBackToTheWebPage() throws Exception {
        call("initialize", null);
        call("loadInterstitial", "home");
        InterstitialActivity screen = show();
        // With activity checking on, starting an intent that nothing resolves fails, so the store
        // intent cannot open; only the web page intent is made resolvable.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent browser = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(web.url("/app/com.example.game")));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browser, new android.content.pm.ResolveInfo());

        screen.findViewById(R.id.ad_image).performClick();
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(web.url("/app/com.example.game"), opened.getDataString());
        await(() -> server.events.stream().anyMatch(e -> e.startsWith("EVENT_TYPE_CLICK ")));
    }

    @Test
    public void callsBeforeInitOrWithoutAnAdFail() throws Exception {
        // Before initialize, load and show both answer success false with a message rather than a
        // channel error.
        assertEquals("success {\"success\":false,\"message\":\"Bazaar Ads is not initialized\"}", call("loadInterstitial", "home"));
        assertEquals("success {\"success\":false,\"message\":\"Ad is not loaded\"}", call("showInterstitial", "home"));
        call("initialize", null);
        // A blank placement is the one case answered as a channel error, with code
        // invalid-placement and null details.
        assertEquals("error invalid-placement A Bazaar placement ID is required null", call("loadInterstitial", "  "));
        // No ad is stocked for empty, so the SDK's own no-ad message comes back.
        assertEquals("success {\"success\":false,\"message\":\"Sdk Internal error There is no ad to show!\"}",
                call("loadInterstitial", "empty"));
    }

    @Test
    public void initFailuresAnswerTheirReason() throws Exception {
        // Edits the app's manifest metadata in place, so the next initialize reads the changed
        // application id.
        android.os.Bundle metaData = shadowOf(host.activity.getPackageManager())
                .getInternalMutablePackageInfo(host.activity.getPackageName()).applicationInfo.metaData;
        // A blank application id is refused before any connection is tried.
        metaData.putString("org.bridavio.ads.ads.APPLICATION_ID", "  ");
        assertEquals("success {\"success\":false,\"message\":\"Caf\u00e9 Bazaar Ads application ID is not configured\"}",
                call("initialize", null));
        metaData.putString("org.bridavio.ads.ads.APPLICATION_ID", "zehnazma-app");

        System.clearProperty("org.bridavio.ads.grpc.target");
        assertEquals("success {\"success\":false,\"message\":\"ad server address is not set (org.bridavio.ads.grpc.target)\"}",
                call("initialize", null));

        // Keeps the server's address, then stops the server so that connecting there fails with
        // gRPC UNAVAILABLE.
        String closed = server.target();
        server.stop();
        System.setProperty("org.bridavio.ads.grpc.target", closed);
        String failed = call("initialize", null);
        // Only the prefix is compared because the exception text goes on with further detail.
        assertTrue(failed, failed.startsWith(
                "success {\"success\":false,\"message\":\"BazaarAds initialization failed. error=java.util.concurrent.ExecutionException: io.grpc.StatusRuntimeException: UNAVAILABLE"));
        // A failed initialize leaves the SDK uninitialized.
        assertEquals("success {\"success\":false,\"message\":\"Bazaar Ads is not initialized\"}", call("loadInterstitial", "home"));
    }

    @Test
    public void impressionTrackerIsTriedThreeTimes() throws Exception {
        call("initialize", null);
        call("loadInterstitial", "home");
        // Two failed tries and then a success hit the impression tracker three times, and the
        // impression event still goes out.
        web.failNext(2);
        show();
        await(() -> host.log.contains(String.format(EVENT, "impression")));
        assertEquals(3, web.trackerHits.size());

        call("loadInterstitial", "home");
        // All three tries fail: hits go from 3 to 6, no impression event is logged, and the SDK
        // token is kept.
        web.failNext(3);
        host.log.clear();
        show();
        await(() -> web.trackerHits.size() == 6);
        // Only lets 500 ms pass so that a late event would have time to appear; the result is not
        // checked.
        host.waitFor(500, () -> false);
        assertFalse(host.log.contains(String.format(EVENT, "impression")));
        assertNotNull(AdRegistry.sdkToken);

        // Every try failing ends the impression send instead of leaving it waiting.
        call("loadInterstitial", "home");
        // Runs the impression send directly within a 10000 ms limit. withTimeoutOrNull gives null
        // on timeout, so Unit means the send finished after its three failed tries, which brings
        // the hits to 9.
        ImpressionNotifier notifier = new ImpressionNotifier(AdRegistry.find("home"));
        web.failNext(3);
        Object sent = BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) ->
                TimeoutKt.<Unit>withTimeoutOrNull(10000, notifier::invoke, done));
        assertEquals(Unit.INSTANCE, sent);
        assertEquals(9, web.trackerHits.size());
    }
}
