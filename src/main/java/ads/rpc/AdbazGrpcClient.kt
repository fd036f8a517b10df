/*
 * Turns gRPC future-stub calls into suspending functions that return Result. Each method builds a
 * protobuf request, and may attach session-id or request-id headers through an interceptor. It
 * then issues the call and resumes the coroutine from a listener that runs on config.io's
 * executor. That listener either maps the response or captures the exception. The channel is
 * fetched lazily from ServiceLocator on first stub use, and one shared stub serves every call.
 */
package ads.rpc

import android.content.Context
import ads.tracking.ServiceLocator
import com.ad.adbaz.v1.AdbazServiceGrpc
import com.ad.adbaz.v1.Event
import com.ad.adbaz.v1.EventType
import com.ad.adbaz.v1.GetAdsRequest
import com.ad.adbaz.v1.InitRequest
import com.ad.adbaz.v1.ReportEventRequest
import reporting.AdsConfig as AppConfig
import reporting.ErrorReporter
import events.EventTypeCodes
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import mapping.AdResponseMapper
import model.AdResponse
import model.InitResponse
import support.InitResponseMapper

class AdbazGrpcClient(
  @JvmField val context: Context,
  private val config: AppConfig,
  @Suppress("UNUSED_PARAMETER") extras: ErrorReporter,
) {
  /**
   * The channel is created only on first access, and Kotlin's synchronized lazy gives concurrent
   * first callers one instance. The cast throws ClassCastException if the provider returns another
   * type. Exposing the Lazy lets callers test isInitialized() without creating the channel.
   */
  @JvmField val lazyChannel = lazy { ServiceLocator.channelProvider() as ManagedChannel }
  private val channel by lazyChannel

  /** Shuts the channel down; the compiled future tasks hand it on as their onCancellation. */
  @JvmField val channelShutdown = ChannelShutdownAction(this, 1)

  /**
   * Built once and left header-free: withInterceptors returns a new stub per call, so headers from
   * one request never leak into another.
   */
  private val defaultStub: AdbazServiceGrpc.AdbazServiceFutureStub by lazy {
    AdbazServiceGrpc.newFutureStub(channel)
  }

  @JvmName("reportEvent")
  suspend fun reportEvent(
    requestId: String?,
    sessionId: String?,
    adInfo: String,
    packageName: String,
    type: Int,
  ): Result<Any> {
    return suspendCancellableCoroutine { cont ->
      val md = Metadata()
      // A header is added only for a non-null id, so a missing id leaves the header absent rather
      // than sending an empty value.
      val keySession = Metadata.Key.of("session-id", Metadata.ASCII_STRING_MARSHALLER)
      val keyRequest = Metadata.Key.of("request-id", Metadata.ASCII_STRING_MARSHALLER)
      if (sessionId != null) md.put(keySession, sessionId)
      if (requestId != null) md.put(keyRequest, requestId)

      val authedStub = defaultStub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(md))
      // the event type arrives as an internal code and is mapped to the proto number
      val eventType = EventType.forNumber(EventTypeCodes.number(type))

      val event = Event.newBuilder()
        .setType(eventType)
        .setPackageName(packageName)
        .setAdInfo(adInfo)
        .build()

      val req = ReportEventRequest.newBuilder()
        .setEvent(event)
        .build()

      // The call goes out immediately and returns a ListenableFuture; the coroutine stays
      // suspended until the listener below resumes it.
      val future = authedStub.reportEvent(req)
      // The listener fires once the future completes, so get() returns at once or throws. Any
      // exception, such as an ExecutionException wrapping the gRPC status, becomes Result.failure
      // instead of propagating.
      future.addListener(
        {
          try {
            cont.resume(Result.success(future.get()))
          } catch (e: Exception) {
            cont.resume(Result.failure(e))
          }
        },
        config.io.asExecutor()
      )
    }
  }

  @JvmName("initSdk")
  suspend fun initSdk(
    packageName: String,
    sdkVersion: String,
    gpsAdId: String,
  ): Result<InitResponse> {
    // Init sends no metadata headers, and packageName is sent in the request's appId field.
    return suspendCancellableCoroutine { cont ->
      val future = defaultStub.init(
        InitRequest.newBuilder()
          .setAppId(packageName)
          .setSdkVersion(sdkVersion)
          .setGpsAdId(gpsAdId)
          .build()
      )
      future.addListener(
        {
          try {
            // The mapper also runs on the io executor, and any exception it throws is caught below
            // as a failure.
            cont.resume(Result.success(InitResponseMapper.toInitResult(future.get())))
          } catch (e: Exception) {
            cont.resume(Result.failure(e))
          }
        },
        config.io.asExecutor()
      )
    }
  }

  @JvmName("fetchAds")
  suspend fun fetchAds(
    placementId: String,
    sessionId: String?,
  ): Result<AdResponse> {
    return suspendCancellableCoroutine { cont ->
      val md = Metadata()
      val keySession = Metadata.Key.of("session-id", Metadata.ASCII_STRING_MARSHALLER)
      if (sessionId != null) md.put(keySession, sessionId)

      val authedStub = defaultStub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(md))

      // isAgeRestricted is sent as false on every call.
      val future = authedStub.getAds(
        GetAdsRequest.newBuilder()
          .setPlacementId(placementId)
          .setIsAgeRestricted(false)
          .build()
      )
      future.addListener(
        {
          try {
            // The mapper gets the context, sessionId and placementId along with the raw response
            // to build the AdResponse.
            cont.resume(Result.success(AdResponseMapper.toAd(future.get(), context, sessionId, placementId)))
          } catch (e: Exception) {
            cont.resume(Result.failure(e))
          }
        },
        config.io.asExecutor()
      )
    }
  }
}
