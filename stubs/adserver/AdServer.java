// Stand-in for the Bazaar ad server: serves the generated AdbazService (bindService) over gRPC on
// the loopback address. Init answers a new session id for a non-empty app id; GetAds answers the
// ads of the inventory it was given for the placement (images, trackers and pages on an
// AdWebServer); ReportEvent is recorded with its session-id and request-id headers. Calls from an
// unknown session are refused (UNAUTHENTICATED).
package adserver;

import com.ad.adbaz.v1.ActionURL;
import com.ad.adbaz.v1.Ad;
import com.ad.adbaz.v1.AdbazServiceGrpc;
import com.ad.adbaz.v1.Event;
import com.ad.adbaz.v1.GetAdsRequest;
import com.ad.adbaz.v1.GetAdsResponse;
import com.ad.adbaz.v1.InitRequest;
import com.ad.adbaz.v1.InitResponse;
import com.ad.adbaz.v1.InterstitialAd;
import com.ad.adbaz.v1.ReportEventRequest;
import com.ad.adbaz.v1.ReportEventResponse;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdServer extends AdbazServiceGrpc.AdbazServiceImplBase {
    private static final Metadata.Key<String> SESSION_HEADER = Metadata.Key.of("session-id", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> REQUEST_HEADER = Metadata.Key.of("request-id", Metadata.ASCII_STRING_MARSHALLER);
    private static final Context.Key<String> SESSION = Context.key("session-id");
    private static final Context.Key<String> REQUEST = Context.key("request-id");

    public final AdWebServer web;
    private final Server server;
    /** session id → the Init request that opened it. */
    public final Map<String, InitRequest> sessions = new ConcurrentHashMap<>();
    /** placement id → the packages of the ads it answers. */
    private final Map<String, List<String>> inventory = new ConcurrentHashMap<>();
    /** Every ReportEvent, as "<type> <package> <ad info> session=<id> request=<id>". */
    public final List<String> events = new CopyOnWriteArrayList<>();

    public AdServer(AdWebServer web) throws IOException {
        this.web = web;
        ServerInterceptor headers = new ServerInterceptor() {
            @Override
            public <Q, R> io.grpc.ServerCall.Listener<Q> interceptCall(io.grpc.ServerCall<Q, R> call, Metadata metadata,
                    io.grpc.ServerCallHandler<Q, R> next) {
                Context context = Context.current().withValues(SESSION, metadata.get(SESSION_HEADER), REQUEST, metadata.get(REQUEST_HEADER));
                return Contexts.interceptCall(context, call, metadata, next);
            }
        };
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
                .addService(ServerInterceptors.intercept(bindService(), headers)).build().start();
    }

    /** host:port, the value of the app's setting org.bridavio.ads.grpc.target. */
    public String target() {
        return "127.0.0.1:" + server.getPort();
    }

    /** The placement answers one ad for each package. */
    public void stock(String placementId, String... packages) {
        inventory.put(placementId, List.of(packages));
    }

    public void stop() {
        server.shutdownNow();
    }

    @Override
    public void init(InitRequest request, StreamObserver<InitResponse> response) {
        if (request.getAppId().isEmpty()) {
            response.onError(Status.INVALID_ARGUMENT.withDescription("app_id is required").asRuntimeException());
            return;
        }
        // Any non-empty app id opens a new session in this stub; nothing else in the Init request
        // is checked.
        String session = UUID.randomUUID().toString();
        sessions.put(session, request);
        response.onNext(InitResponse.newBuilder().setSessionId(session).build());
        response.onCompleted();
    }

    @Override
    public void getAds(GetAdsRequest request, StreamObserver<GetAdsResponse> response) {
        if (!knownSession(response)) {
            return;
        }
        String requestId = UUID.randomUUID().toString();
        GetAdsResponse.Builder ads = GetAdsResponse.newBuilder().setReqeustId(requestId);
        // This stub answers only what stock() put for the placement and builds each ad from its
        // package name alone, with every image, tracker and page URL on the local AdWebServer; an
        // unstocked placement gives an empty ad list, not an error.
        for (String pkg : inventory.getOrDefault(request.getPlacementId(), List.of())) {
            ads.addAds(Ad.newBuilder().setPackageName(pkg).setAdInfo("info-" + pkg).setInterstitial((InterstitialAd) InterstitialAd.newBuilder()
                    .setPortraitImageUrl(web.url("/img/" + pkg + "-portrait.png"))
                    .setLandscapeImageUrl(web.url("/img/" + pkg + "-landscape.png"))
                    .setImpressionTrackerUrl(web.url("/track/impression?r=" + requestId))
                    .setClickTrackerUrl(web.url("/track/click?r=" + requestId))
                    .setActionUrl(ActionURL.newBuilder().setDeepLink("bazaar://details?id=" + pkg).setUrl(web.url("/app/" + pkg)))
                    .build()));
        }
        response.onNext(ads.build());
        response.onCompleted();
    }

    @Override
    public void reportEvent(ReportEventRequest request, StreamObserver<ReportEventResponse> response) {
        if (!knownSession(response)) {
            return;
        }
        // Events are only recorded, never checked, and every accepted report gets the empty
        // default response.
        Event event = request.getEvent();
        events.add(event.getType() + " " + event.getPackageName() + " " + event.getAdInfo()
                + " session=" + SESSION.get() + " request=" + REQUEST.get());
        response.onNext(ReportEventResponse.getDefaultInstance());
        response.onCompleted();
    }

    private boolean knownSession(StreamObserver<?> response) {
        String session = SESSION.get();
        if (session != null && sessions.containsKey(session)) {
            return true;
        }
        response.onError(Status.UNAUTHENTICATED.withDescription("unknown session").asRuntimeException());
        return false;
    }
}
