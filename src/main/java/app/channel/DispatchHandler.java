/*
 * Routes callbacks from several subsystems through one class, where the int kind picks the branch
 * and target holds the object that branch works on. invoke fans player events out to listeners or
 * updates session statistics, accept and consume pass media samples and SEI data onward, and
 * attach hands a future completer to a background worker. sendRequest uploads a gzip-compressed
 * JSON batch over HTTP and turns the reply into a BackendResponse. onMethodCall answers platform
 * channel calls for an ads plugin (kind 17) or, for every other kind, a billing manager.
 * onFailure, attach, reply and sendRequest ignore kind and cast target directly.
 */
package app.channel;

import adapters.ResultCallbackAdapter;

import ads.LoadedInterstitial;

import aderrors.AdError;

import app.ads.AdRegistry;
import app.ads.LoadAdJob;

import analytics.EventTimestamp;
import analytics.SessionStats;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.ActivityResultContract;

import app.payment.BridavioBillingManager;
import app.payment.ErrorAndQueryCallback;
import app.payment.InitSuccessCallback;
import app.payment.PurchasedCheckCallback;
import app.payment.PurchasesCallback;
import app.sylevel.SyleVelPlugin;

import bazaarcheck.BazaarChecks;

import bazaarerrors.BazaarError;

import bazaarpay.ConnectedState;
import bazaarpay.ConnectionMethodReference;
import bazaarpay.PaymentConnection;
import bazaarpay.PurchaseLaunchTask;

import bindings.IndexedBinding;

import captions.CaptionGroup;

import cct.TransportBackend;

import checks.NullChecks;

import codec.SampleEncoder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import collections.MapBuilders;

import com.google.android.gms.internal.play_billing.SharedHelpers;

import communicators.BillingCommunicator;
import communicators.ReceiverBillingCommunicator;
import communicators.ReceiverListener;
import communicators.ServiceBillingCommunicator;

import components.BazaarAdsPlugin;
import components.FrameCounters;
import components.PlayerHolder;

import connection.ConnectionHandle;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import dispatch.IndexedTask;

import embedding.HostActivity;

import encoders.EncodingFailure;

import extractors.TimestampedConsumer;

import kotlin.jvm.functions.Function1;

import futures.FutureCompleter;
import futures.FutureResolver;

import handlers.IndexedHandler;

import holders.CallbackTriple;
import holders.IndexedCallback;
import holders.IndexedPair;
import holders.ValueTriple;

import ir.bridavio.poolakey.receiver.BillingReceiver;
import ir.doonesh.zehnazma.MainActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jsonenc.EncoderConfig;
import jsonenc.JsonObjectWriter;

import keyevents.KeyEventResponder;

import lambdas.BoundCallback;

import loading.BackendResponse;
import loading.LoadData;
import loading.LoadEvent;

import media.FormatInfo;
import media.SampleSink;
import media.TrackGroupInfo;

import messaging.CallHandler;
import messaging.CallResult;
import messaging.ChannelCall;
import messaging.ReplyHandler;

import org.json.JSONException;
import org.json.JSONObject;

import payload.BatchRequest;
import payload.BatchResponse;

import player.AudioSettings;
import player.PlaybackInfo;
import player.PlayerListener;
import player.PlayerStatus;
import player.VideoDimensions;

import mediacommon.ByteReader;
import playerutil.ListenerEvent;
import playerutil.ObjectConsumer;

import plugin.ChannelResult;

import purchase.PurchaseCallbackBuilder;

import receivers.SmsConsentReceiver;

import params.PurchaseParams;

import results.ResultLauncher;
import results.ResultRegistry;

import runnables.IndexedRunnable;

import runtime.CoroutineLauncher;
import runtime.MethodReferenceFunction;

import samples.SampleEntry;
import samples.SampleQueue;
import samples.TimedBytes;

import sei.SeiOutput;
import sei.SeiReader;

import tasks.FailureListener;

import text.StringFunctions;

import tuples.KeyValue;

/**
 * One instance serves only the interface methods that fit the kind it was built with, because each
 * method casts target to the type its branch needs. A handler built for the player, for example,
 * would throw ClassCastException if onMethodCall were called on it. The pairing of kind and target
 * type is set by the constructors, so a new kind must be added both at its construction site and
 * in the switch of the method that will receive it.
 */
public final class DispatchHandler implements FutureResolver, ListenerEvent, ObjectConsumer, FailureListener, CallHandler,
        TimestampedConsumer, ReplyHandler {
    /**
     * Branch selector read by invoke, accept, consume and onMethodCall. Values that get their own
     * branch are 1 in accept, 4 to 9, 11 and 12 in invoke, 19 in consume and 17 in onMethodCall.
     * Any other value falls to each switch's default branch, so kind 13 from the load-event
     * constructor ends up in invoke's default.
     */
    public final int kind;
    /**
     * Object acted on by the chosen branch. Its runtime type must match what that branch casts to,
     * such as SyleVelPlugin in onFailure or BridavioBillingManager in onMethodCall's default
     * branch.
     */
    public final Object target;

    /**
     * Primary constructor. Both fields are final, so the routing of an instance cannot change
     * after it is built.
     */
    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception e) {
        // The exception's own message is passed to Dart when present; a null message is replaced
        // with a fixed text so the error reply always carries a readable reason.
        String message = e.getMessage();
        if (message == null) {
            message = "Could not start SMS consent.";
        }
        // The SMS consent flow has failed to start, so the receiver and the waiting channel result
        // on the plugin are both torn down here.
        SyleVelPlugin syleVelPlugin = (SyleVelPlugin) target;
        SmsConsentReceiver smsReceiver = syleVelPlugin.smsReceiver;
        // The field is cleared before unregistering, so a second failure finds null and does not
        // try to unregister the same receiver again.
        if (smsReceiver != null) {
            syleVelPlugin.smsReceiver = null;
            try {
                // Without an attached activity there is no context to unregister from; the
                // receiver reference is dropped anyway.
                Context activity = syleVelPlugin.activity;
                if (activity != null) {
                    activity.unregisterReceiver(smsReceiver);
                }
            } catch (IllegalArgumentException ex) {
                // the receiver was not registered any more
            }
        }
        // The pending result is taken and cleared before it is answered, so it can receive at most
        // one reply even if another callback reaches the plugin later.
        ChannelResult pendingResult = syleVelPlugin.pendingResult;
        syleVelPlugin.pendingResult = null;
        if (pendingResult != null) {
            // With no pending result there is nobody waiting for an answer, so the failure is
            // dropped silently.
            pendingResult.error("listener_failed", message, null);
        }
    }

    @Override
    public void invoke(Object listener) {
        // Each case forwards the target to a single listener. The caller is expected to supply a
        // listener of the type the case casts to: PlayerListener for 4 to 9, SessionStats for 11,
        // 12 and default.
        switch (kind) {
            case 4:
                ((PlayerListener) listener).onStatusChanged((PlayerStatus) target);
                return;
            case 5:
                ((PlayerListener) listener).onAudioSettingsChanged((AudioSettings) target);
                return;
            case 6:
                ((PlayerListener) listener).onCaptions((CaptionGroup) target);
                return;
            // Unlike case 4, the status is read from the holder's player at the moment the event
            // is delivered, not captured when this handler was built.
            case 7:
                ((PlayerListener) listener).onStatusChanged(((PlayerHolder) target).player.status);
                return;
            case 8:
                ((PlayerListener) listener).onVideoDimensionsChanged((VideoDimensions) target);
                return;
            case 9:
                ((PlayerListener) listener).onTrackGroupsChanged((TrackGroupInfo) target);
                return;
            // Replaces the stored playback info outright rather than merging it with the previous
            // value.
            case 11:
                ((SessionStats) listener).playbackInfo = (PlaybackInfo) target;
                return;
            // Frame counts add up across events. For example, stats holding 3 dropped frames and
            // counters reporting 2 dropped gives 5, and the skipped count grows the same way.
            case 12: {
                SessionStats stats = (SessionStats) listener;
                FrameCounters counters = (FrameCounters) target;
                stats.droppedFrames += counters.dropped;
                stats.skippedFrames += counters.skipped;
                return;
            }
            // Reached by kind 13 from the load-event constructor, whose target is the LoadData,
            // and by any other kind without its own case; only the data type of the load is
            // recorded.
            default: {
                SessionStats stats = (SessionStats) listener;
                stats.lastDataType = ((LoadData) target).dataType;
                return;
            }
        }
    }

    @Override
    public void accept(Object value) {
        // Every kind receives a SampleEntry; the cast fails for any other value.
        SampleEntry entry = (SampleEntry) value;
        switch (kind) {
            // Each entry is encoded with its format and timestamp, then kept in the queue's
            // pending list whether or not it is emitted right away.
            case 1: {
                SampleQueue queue = (SampleQueue) target;
                long timestamp = entry.timestamp;
                FormatInfo format = entry.format;
                // SampleEncoder turns the raw data into bytes using the entry's format; the result
                // is paired with the entry's start timestamp, not its end timestamp.
                byte[] bytes = SampleEncoder.encode(entry.data, format);
                TimedBytes sample = new TimedBytes(timestamp, bytes);
                queue.pending.add(sample);
                // Emission is gated on the entry's end timestamp. With a threshold of 5000, an
                // entry ending at 4000 is only queued, while one ending at 6000 is queued and
                // emitted.
                long threshold = queue.threshold;
                // an unset threshold lets every sample through
                if (threshold == -9223372036854775807L || entry.endTimestamp >= threshold) {
                    queue.emit(sample);
                }
                return;
            }
            // Any kind other than 1 writes the entry unchanged to a SampleSink target, without
            // encoding or threshold checks.
            default:
                ((SampleSink) target).write(entry);
                return;
        }
    }

    @Override
    public void consume(long timestamp, ByteReader data) {
        switch (kind) {
            // Kind 19 takes its SEI output array from the first slot of a CallbackTriple and
            // treats the data as raw SEI.
            case 19:
                SeiReader.consumeRawData(timestamp, data, (SeiOutput[]) ((CallbackTriple) target).first);
                return;
            // Every other kind takes the output array from the second slot of a ValueTriple and
            // treats the data as caption SEI.
            default:
                SeiReader.consumeCaptionData(timestamp, data, (SeiOutput[]) ((ValueTriple) target).second);
                return;
        }
    }

    @Override
    public Object attach(FutureCompleter completer) {
        ((BackgroundWorker) target).completer = completer;
        // The completer is stored for the worker to resolve later; returning null is all that
        // resolve handshake needs from here.
        return null;
    }

    public BackendResponse sendRequest(ValueTriple request) throws IOException {
        // The request triple holds the URL first, the BatchRequest second and an optional API key
        // third. The backend supplies the read timeout and the JSON encoder configuration.
        TransportBackend backend = (TransportBackend) target;
        String tag = SharedHelpers.logTag("CctTransportBackend");
        // The URL is logged only when info logging is enabled for this tag.
        boolean loggable = Log.isLoggable(tag, Log.INFO);
        URL url = (URL) request.first;
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed automatically; codes 301, 302 and 307 come back to the caller
        // with their Location so it can decide whether to retry elsewhere.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // The body is always sent gzip-compressed, and the server is told it may answer compressed
        // as well.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is added only when the triple carries one; a null third slot sends
        // the request without it.
        String apiKey = (String) request.third;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the gzip stream at the end of this block writes the compressed trailer before
        // the response is read, so the body must be fully written inside the block.
        try (OutputStream outputStream = connection.getOutputStream();
                GZIPOutputStream stream = new GZIPOutputStream(outputStream)) {
            BatchRequest batch = (BatchRequest) request.second;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            // The JSON writer is built from the backend's encoder configuration: per-type object
            // encoders, value encoders, a fallback encoder and the ignore-nulls flag.
            EncoderConfig config = (EncoderConfig) backend.encoderHolder.config;
            JsonObjectWriter jsonWriter = new JsonObjectWriter(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNulls);
            jsonWriter.add(batch);
            jsonWriter.finish();
            // The BufferedWriter is never closed itself, so this flush is what pushes its buffered
            // characters into the gzip stream before try-with-resources closes it.
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            // Both caught types are IOExceptions, so this catch has to come before the general
            // IOException one. Failing to reach the host maps to a synthetic 500, and other write
            // failures map to 400.
            SharedHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (EncodingFailure | IOException e) {
            SharedHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        // Failures from here on, such as a read error while fetching the status, are not caught
        // and propagate to the caller as IOException.
        int responseCode = connection.getResponseCode();
        String statusTag = SharedHelpers.logTag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        SharedHelpers.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        SharedHelpers.logDebug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Anything other than the three redirect codes is handled in this branch; redirects skip
        // it and fall through to read the Location header.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // A non-redirect, non-200 status comes back with no URL and a wait of 0, and the body
            // is never read.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return new BackendResponse(responseCode, null, 0L);
            }
            // The body is gunzipped only when the response's Content-Encoding header is exactly
            // "gzip"; otherwise it is read as sent.
            try (InputStream inputStream = connection.getInputStream();
                    InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream) {
                // Only the next-request wait time is taken from the parsed BatchResponse; the rest
                // of the reply is discarded.
                long nextRequestWaitMillis = BatchResponse
                        .parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                return new BackendResponse(responseCode, null, nextRequestWaitMillis);
            }
        }
        // For a redirect, the Location header becomes the URL in the response and the wait is 0.
        String location = connection.getHeaderField("Location");
        return new BackendResponse(responseCode, new URL(location), 0L);
    }

    @Override
    public void reply(Object reply) {
        // A missing reply, or one whose JSON lacks a boolean handled field, is treated as not
        // handled.
        boolean handled = false;
        if (reply != null) {
            try {
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e) {
                // The parse failure is only logged, and the responder is still told false, so the
                // key event is not left waiting.
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventResponder) ((DispatchHandler) target).target).onHandled(handled);
    }

    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        // Kind 17 serves the ads plugin; every other kind is treated as the billing manager
        // channel.
        switch (kind) {
            case 17: {
                // Each ads method replies with a map whose success flag tells Dart the outcome.
                // Only a missing placement ID is reported as a channel error.
                BazaarAdsPlugin plugin = (BazaarAdsPlugin) target;
                String method = call.method;
                if (method != null) {
                    switch (method) {
                        // A second initialize after success answers at once. Calls that arrive
                        // while startup is running join the pending list instead of starting the
                        // SDK again.
                        case "initialize": {
                            MainActivity activity = (MainActivity) plugin.activity;
                            if (plugin.initialized) {
                                ((ChannelResult) result).success(
                                        MapBuilders.mapOfPair(new KeyValue("success", Boolean.TRUE)));
                                return;
                            }
                            // The application ID is read from the application's manifest meta-data
                            // and trimmed; any failure while reading leaves it empty.
                            String applicationId = "";
                            try {
                                String trimmedId = null;
                                BaseBundle metaData = activity.getPackageManager()
                                        .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
                                if (metaData != null) {
                                    String value = metaData.getString("org.bridavio.ads.ads.APPLICATION_ID");
                                    if (value != null) {
                                        trimmedId = StringFunctions.trim(value).toString();
                                    }
                                }
                                if (trimmedId != null) {
                                    applicationId = trimmedId;
                                }
                            } catch (Throwable e) {
                                // a missing or unreadable id is reported below
                            }
                            // An empty ID is answered as a normal result with success false and a
                            // message, not as a channel error, so Dart must check the flag.
                            if (applicationId.length() == 0) {
                                KeyValue[] pairs = new KeyValue[2];
                                pairs[0] = new KeyValue("success", Boolean.FALSE);
                                pairs[1] = new KeyValue("message",
                                        "Caf\u00e9 Bazaar Ads application ID is not configured");
                                ((ChannelResult) result).success(MapBuilders.mapOfPairs(pairs));
                                return;
                            }
                            // The result is queued before the initializing check, so every caller
                            // that gets this far waits for the one startup in progress.
                            plugin.pendingResults.add(result);
                            if (plugin.initializing) {
                                return;
                            }
                            // The flag is set before the SDK is started, so calls arriving during
                            // startup take the early return above.
                            plugin.initializing = true;
                            try {
                                Context applicationContext = activity.getApplicationContext();
                                // The callback object wraps the plugin, so the outcome of startup
                                // is reported back to the plugin instance that queued the results.
                                SharedHelpers.startAdsSdk(applicationContext, new androidx.lifecycle.MultiRoleObject(plugin));
                                return;
                            } catch (Throwable e) {
                                // A synchronous failure to start is handed to the plugin on the UI
                                // thread, using the exception message or, when that is null, its
                                // toString.
                                String message = e.getMessage();
                                String error = message == null ? e.toString() : message;
                                activity.runOnUiThread(new IndexedRunnable(12, plugin, error));
                                return;
                            }
                        }
                        // A missing placementId argument is treated as empty after trimming.
                        case "loadInterstitial": {
                            String rawPlacementId = (String) call.argument("placementId");
                            String trimmedPlacementId;
                            if (rawPlacementId != null) {
                                trimmedPlacementId = StringFunctions.trim(rawPlacementId).toString();
                            } else {
                                trimmedPlacementId = null;
                            }
                            String placementId = "";
                            if (trimmedPlacementId != null) {
                                placementId = trimmedPlacementId;
                            }
                            // Initialization is checked before the placement ID, so an
                            // uninitialized call with an empty ID gets the not-initialized map
                            // rather than the invalid-placement error.
                            if (!plugin.initialized) {
                                KeyValue[] pairs = new KeyValue[2];
                                pairs[0] = new KeyValue("success", Boolean.FALSE);
                                pairs[1] = new KeyValue("message", "Bazaar Ads is not initialized");
                                ((ChannelResult) result).success(MapBuilders.mapOfPairs(pairs));
                                return;
                            }
                            if (placementId.length() == 0) {
                                ((ChannelResult) result).error("invalid-placement", "A Bazaar placement ID is required",
                                        null);
                                return;
                            }
                            // An ad the registry already holds is stored in the plugin's map and
                            // reported as loaded without another network load.
                            if (AdRegistry.find(placementId) != null) {
                                // The registry is asked again after the null check, and the ad is
                                // saved in the plugin's map only when this second lookup also
                                // finds one.
                                LoadedInterstitial loadedAd = AdRegistry.find(placementId);
                                if (loadedAd != null) {
                                    plugin.loadedAds.put(placementId, loadedAd);
                                    ((ChannelResult) result).success(
                                            MapBuilders.mapOfPair(new KeyValue("success", Boolean.TRUE)));
                                    return;
                                }
                            }
                            // The load callback carries the plugin, placement ID and result, so
                            // both success and failure can later answer this call and record the
                            // ad.
                            ChannelResult channelResult = (ChannelResult) result;
                            CallbackTriple loadCallback = new CallbackTriple(plugin, placementId, channelResult);
                            // While the SDK is still initializing, the load fails at once
                            // through the same callback rather than waiting.
                            if (AdRegistry.loading.get()) {
                                // This failure goes through the same callback as a real load
                                // failure, so Dart sees one reply path for both.
                                loadCallback.onFailure(new AdError("BazaarAds initialization is still in progress. Ensure that BazaarAds.initialize() has completed successfully and its callback has been invoked before loading ads.",
                                        null));
                                return;
                            }
                            // Loading goes ahead only once init has set the session token;
                            // without it, the call falls through to the failure below.
                            if (AdRegistry.sdkToken != null) {
                                // When the registry already has an ad for this placement, the
                                // IndexedTask runs on the UI thread with the plugin, ID, ad and
                                // result instead of starting a new load.
                                LoadedInterstitial loadedAd = AdRegistry.find(placementId);
                                if (loadedAd != null) {
                                    ((MainActivity) plugin.activity).runOnUiThread(
                                            new IndexedTask(plugin, placementId, loadedAd, channelResult, 7));
                                    return;
                                }
                                // No loaded ad yet, so a load task is started in the registry's
                                // scope; its outcome reaches Dart through the load callback.
                                CoroutineLauncher.launch(AdRegistry.scope, null, null,
                                        new LoadAdJob(placementId, loadCallback), 3);
                                // The call returns right after launching; the channel result is
                                // answered later by the load callback.
                                return;
                            }
                            // Reached when no session token is set; the call is failed through the
                            // load callback with a message about initialization.
                            loadCallback.onFailure(new AdError("BazaarAds initialization failed. Ensure that the initialization callback has been successfully received and the status is READY before loading ads.",
                                    null));
                            return;
                        }
                        // Unlike load, show does not check whether the plugin is initialized; it
                        // only needs an ad for the placement.
                        case "showInterstitial": {
                            String rawPlacementId = (String) call.argument("placementId");
                            String trimmedPlacementId;
                            if (rawPlacementId != null) {
                                trimmedPlacementId = StringFunctions.trim(rawPlacementId).toString();
                            } else {
                                trimmedPlacementId = null;
                            }
                            String placementId = "";
                            if (trimmedPlacementId != null) {
                                placementId = trimmedPlacementId;
                            }
                            // The invalid-placement error uses the same code and message as
                            // loadInterstitial.
                            if (placementId.length() == 0) {
                                ((ChannelResult) result).error("invalid-placement", "A Bazaar placement ID is required",
                                        null);
                                return;
                            }
                            LoadedInterstitial ad = null;
                            // Removing the entry means the plugin's map holds an ad for one show
                            // only; if the map has none, the registry's loaded ad is used instead.
                            LoadedInterstitial storedAd = (LoadedInterstitial) plugin.loadedAds.remove(placementId);
                            // If the plugin's map had nothing for this placement, the registry is
                            // checked as a fallback.
                            if (storedAd == null) {
                                if (AdRegistry.find(placementId) != null) {
                                    ad = AdRegistry.find(placementId);
                                }
                            } else {
                                ad = storedAd;
                            }
                            // With no ad from either source the call still succeeds at the channel
                            // level, carrying success false and "Ad is not loaded".
                            if (ad == null) {
                                KeyValue[] pairs = new KeyValue[2];
                                pairs[0] = new KeyValue("success", Boolean.FALSE);
                                pairs[1] = new KeyValue("message", "Ad is not loaded");
                                ((ChannelResult) result).success(MapBuilders.mapOfPairs(pairs));
                                return;
                            }
                            // The listener is attached before show, so events raised while the ad
                            // is showing are delivered with this placement ID to the plugin.
                            ad.listener = new IndexedCallback(28, plugin, placementId);
                            try {
                                // Success is reported as soon as show returns, before the ad is
                                // dismissed.
                                ad.show((MainActivity) plugin.activity);
                                ((ChannelResult) result).success(
                                        MapBuilders.mapOfPair(new KeyValue("success", Boolean.TRUE)));
                                return;
                            } catch (Throwable e) {
                                // A failure thrown by show is returned as a success-false map with
                                // the error text, not as a channel error.
                                KeyValue successPair = new KeyValue("success", Boolean.FALSE);
                                String message = e.getMessage();
                                String error = message == null ? e.toString() : message;
                                ((ChannelResult) result).success(
                                        MapBuilders.mapOfPairs(successPair, new KeyValue("message", error)));
                                return;
                            }
                        }
                        default:
                            break;
                    }
                }
                ((ChannelResult) result).notImplemented();
                return;
            }
            default: {
                // Every billing method answers through the same channel result. Most of them first
                // call ensureConnected; isPurchased and initBridavio check the connection state
                // themselves.
                BridavioBillingManager manager = (BridavioBillingManager) target;
                String method = call.method;
                if (method != null) {
                    switch (method) {
                        // When ensureConnected returns false, this branch does nothing more; the
                        // result has already been passed to ensureConnected.
                        case "restorePurchases": {
                            ChannelResult channelResult = (ChannelResult) result;
                            if (!manager.ensureConnected(channelResult)) {
                                return;
                            }
                            // The purchase list reaches Dart through this callback, which is given
                            // the result and the manager.
                            PurchasesCallback purchasesCallback = new PurchasesCallback(channelResult, manager, 1);
                            PaymentConnection paymentConnection = (PaymentConnection) manager.paymentWrapper.paymentConnection;
                            BillingCommunicator communicator = paymentConnection.communicator;
                            // Purchases are queried through whichever communicator initBridavio
                            // installed. Without one, the failure goes to the connection handle's
                            // onFailed instead of this result.
                            if (communicator != null) {
                                communicator.queryPurchases(purchasesCallback);
                                return;
                            }
                            ConnectionHandle connectionHandle = paymentConnection.connectionHandle;
                            if (connectionHandle != null) {
                                connectionHandle.onFailed.invoke(new IllegalStateException(
                                        "You called queryPurchasedProducts but communicator is not initialized yet"));
                            }
                            return;
                        }
                        // consumePurchase needs a connection and a non-blank token before it asks
                        // the communicator to consume.
                        case "consumePurchase": {
                            ChannelResult channelResult = (ChannelResult) result;
                            if (!manager.ensureConnected(channelResult)) {
                                return;
                            }
                            // A missing token argument is treated as empty and rejected with
                            // INVALID_TOKEN.
                            String rawToken = (String) call.argument("purchaseToken");
                            String purchaseToken;
                            if (rawToken != null) {
                                purchaseToken = StringFunctions.trim(rawToken).toString();
                            } else {
                                purchaseToken = null;
                            }
                            if (purchaseToken == null) {
                                purchaseToken = "";
                            }
                            if (purchaseToken.length() == 0) {
                                channelResult.error("INVALID_TOKEN", "Purchase token is required", null);
                                return;
                            }
                            // The consume outcome is answered through this callback, built with
                            // selector 5.
                            ErrorAndQueryCallback consumeCallback = new ErrorAndQueryCallback(channelResult, 5);
                            PaymentConnection paymentConnection = (PaymentConnection) manager.paymentWrapper.paymentConnection;
                            BillingCommunicator communicator = paymentConnection.communicator;
                            // As with the purchase queries, a missing communicator is reported
                            // through the handle's onFailed, with a message naming consume.
                            if (communicator != null) {
                                communicator.consume(purchaseToken, consumeCallback);
                                return;
                            }
                            ConnectionHandle connectionHandle = paymentConnection.connectionHandle;
                            if (connectionHandle != null) {
                                connectionHandle.onFailed.invoke(new IllegalStateException(
                                        "You called consume but communicator is not initialized yet"));
                            }
                            return;
                        }
                        // Launchers are registered and the cutout flag is worked out before the
                        // purchase is queued with runWhenConnected.
                        case "purchaseProduct": {
                            ChannelResult channelResult = (ChannelResult) result;
                            if (!manager.ensureConnected(channelResult)) {
                                return;
                            }
                            // A missing product ID is treated as empty and rejected with
                            // INVALID_PRODUCT.
                            String rawProductId = (String) call.argument("productId");
                            String productId;
                            if (rawProductId != null) {
                                productId = StringFunctions.trim(rawProductId).toString();
                            } else {
                                productId = null;
                            }
                            if (productId == null) {
                                productId = "";
                            }
                            if (productId.length() == 0) {
                                channelResult.error("INVALID_PRODUCT", "Product ID is required", null);
                                return;
                            }
                            // Launchers are registered on the activity's result registry, so a
                            // result coming back from the store is delivered to the callbacks
                            // built here.
                            ResultRegistry activityResultRegistry = manager.activity.getActivityResultRegistry();
                            PurchaseParams purchaseRequest = new PurchaseParams(productId);
                            PurchaseCallbackBuilder purchaseCallback = new PurchaseCallbackBuilder(manager, channelResult,
                                    productId);
                            PaymentConnection paymentConnection = (PaymentConnection) manager.paymentWrapper.paymentConnection;
                            // Both launchers report to this one handler, which is bound to the
                            // connection and the purchase callback; the two method references
                            // differ only in their last argument.
                            BoundCallback resultHandler = new BoundCallback(3, paymentConnection, purchaseCallback);
                            ActivityResultContract firstContract = new ActivityResultContract(3);
                            MethodReferenceFunction firstFunction = new MethodReferenceFunction(1, resultHandler,
                                    Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 1);
                            // Both launchers use the key "payment_service_key" but different
                            // contracts (3 and 4). The pair is stored on the connection for the
                            // purchase task to use.
                            ResultLauncher firstLauncher = activityResultRegistry.register("payment_service_key",
                                    firstContract, new ResultCallbackAdapter(firstFunction));
                            ActivityResultContract secondContract = new ActivityResultContract(4);
                            MethodReferenceFunction secondFunction = new MethodReferenceFunction(1, resultHandler,
                                    Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 2);
                            ResultLauncher secondLauncher = activityResultRegistry.register("payment_service_key",
                                    secondContract, new ResultCallbackAdapter(secondFunction));
                            paymentConnection.launchers = new IndexedPair(15, firstLauncher, secondLauncher);
                            boolean shortEdgesCutout;
                            Window window;
                            WindowManager.LayoutParams attributes;
                            // The flag is true only on API 28 or later when the activity's window
                            // uses the short-edges cutout mode; every other case, including a null
                            // window or null attributes, gives false.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (window = paymentConnection.activity.getWindow()) != null
                                    && (attributes = window.getAttributes()) != null
                                    && attributes.layoutInDisplayCutoutMode
                                            == WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES) {
                                shortEdgesCutout = true;
                            } else {
                                shortEdgesCutout = false;
                            }
                            purchaseRequest.shortEdgesCutout = shortEdgesCutout;
                            // The purchase runs through runWhenConnected under the name
                            // "purchase"; its outcome reaches Dart through purchaseCallback, not
                            // from this branch.
                            paymentConnection.runWhenConnected("purchase",
                                    new PurchaseLaunchTask(paymentConnection, purchaseRequest, purchaseCallback));
                            return;
                        }
                        case "initBridavio": {
                            // If the manager's current handle is already connected, the call
                            // succeeds at once and no new connection is made.
                            ConnectionHandle currentHandle = manager.connection;
                            if (NullChecks.areEqual(currentHandle != null ? currentHandle.state : null,
                                    ConnectedState.INSTANCE)) {
                                KeyValue[] pairs = new KeyValue[2];
                                pairs[0] = new KeyValue("success", Boolean.TRUE);
                                pairs[1] = new KeyValue("message", "Bridavio initialized");
                                ((ChannelResult) result).success(MapBuilders.mapOfPairs(pairs));
                                return;
                            }
                            // An older, not-connected handle is disconnected before being
                            // replaced, so its connection is stopped before the new one starts.
                            ConnectionHandle previousHandle = manager.connection;
                            if (previousHandle != null) {
                                previousHandle.disconnector.invoke();
                            }
                            PaymentConnection paymentConnection = (PaymentConnection) manager.paymentWrapper.paymentConnection;
                            // The new handle can stop the connection through a reference to
                            // PaymentConnection.stopConnection.
                            ConnectionHandle newHandle = new ConnectionHandle(new ConnectionMethodReference(0,
                                    paymentConnection, PaymentConnection.class, "stopConnection", "stopConnection()V", 0,
                                    0));
                            ChannelResult channelResult = (ChannelResult) result;
                            // The connect, failure and disconnect callbacks all receive the new
                            // handle. The success and failure callbacks also hold this call's
                            // result, and this branch does not answer it directly.
                            InitSuccessCallback successCallback = new InitSuccessCallback(channelResult, 0);
                            newHandle.onConnected = new IndexedBinding(10, newHandle, successCallback);
                            ErrorAndQueryCallback failureCallback = new ErrorAndQueryCallback(channelResult, 0);
                            newHandle.onFailed = new BoundCallback(5, newHandle, failureCallback);
                            IndexedHandler disconnectHandler = new IndexedHandler(12);
                            newHandle.onDisconnected = new IndexedBinding(11, newHandle, disconnectHandler);
                            // The handle is installed on the connection before either communicator
                            // is built, because the steps below read it back from
                            // paymentConnection.connectionHandle.
                            paymentConnection.connectionHandle = newHandle;
                            HostActivity hostActivity = paymentConnection.activity;
                            // The service communicator is given the connection's security check,
                            // threads, configuration, query and consume functions, and a reference
                            // to disconnect.
                            ServiceBillingCommunicator serviceCommunicator = new ServiceBillingCommunicator(hostActivity,
                                    paymentConnection.securityCheck, paymentConnection.backgroundThread,
                                    paymentConnection.configuration, paymentConnection.mainThread,
                                    paymentConnection.queryFunction, paymentConnection.consumeFunction,
                                    new ConnectionMethodReference(0, paymentConnection, PaymentConnection.class,
                                            "disconnect", "disconnect()V", 0, 1));
                            // Both communicators are built up front. The receiver one is the
                            // default and is replaced only if the service binding succeeds.
                            ReceiverBillingCommunicator receiverCommunicator = new ReceiverBillingCommunicator(
                                    paymentConnection.configuration, paymentConnection.mainThread);
                            // Only one of the two communicators ends up stored on the connection,
                            // depending on whether the bind below succeeds.
                            BillingCommunicator communicator = receiverCommunicator;
                            Context serviceContext = paymentConnection.activity;
                            // The handle is read back from the connection; the null check throws
                            // IllegalArgumentException if it is missing.
                            ConnectionHandle serviceHandle = paymentConnection.connectionHandle;
                            if (serviceHandle == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // The communicator keeps only weak references to the handle and the
                            // context.
                            serviceCommunicator.connectionRef = new WeakReference<>(serviceHandle);
                            serviceCommunicator.contextRef = new WeakReference<>(serviceContext);
                            // The bind intent targets one explicit package and service class in
                            // the store app.
                            Intent intent = new Intent("ir.bridavio.pardakht.InAppBillingService.BIND");
                            intent.setPackage("com.farsitel.bazaar");
                            intent.setClassName("com.farsitel.bazaar",
                                    "com.farsitel.bazaar.inappbilling.service.InAppBillingService");
                            // If no enabled service matches, disabled components are also
                            // searched; only when both searches are empty is error 3 reported and
                            // binding skipped.
                            Collection services = hostActivity.getPackageManager().queryIntentServices(intent, 0);
                            if (services.isEmpty()) {
                                Collection disabledServices = hostActivity.getPackageManager()
                                        .queryIntentServices(intent, PackageManager.MATCH_DISABLED_COMPONENTS);
                                if (disabledServices.isEmpty()) {
                                    // Reporting the failure here does not stop the method, which
                                    // still tries the broadcast fallback below, so onFailed may be
                                    // invoked more than once for one init.
                                    serviceHandle.onFailed.invoke(new BazaarError(3));
                                    intent = null;
                                }
                            }
                            boolean bound;
                            if (intent != null) {
                                // Even when a service exists, binding is skipped with error 3 when
                                // canUseBazaar reports the context cannot use the store.
                                if (!BazaarChecks.canUseBazaar(serviceContext)) {
                                    serviceHandle.onFailed.invoke(new BazaarError(3));
                                    intent = null;
                                }
                                if (intent != null) {
                                    try {
                                        // A false return or a SecurityException both leave the
                                        // service communicator unused; the exception is also
                                        // passed to onFailed.
                                        bound = serviceContext.bindService(intent, serviceCommunicator,
                                                Context.BIND_AUTO_CREATE);
                                    } catch (SecurityException e) {
                                        // A SecurityException goes to onFailed and is treated like
                                        // a failed bind, so the method continues with the
                                        // broadcast fallback.
                                        serviceHandle.onFailed.invoke(e);
                                        bound = false;
                                    }
                                } else {
                                    bound = false;
                                }
                            } else {
                                bound = false;
                            }
                            // A successful bind selects the service communicator; otherwise the
                            // broadcast path is prepared.
                            if (bound) {
                                communicator = serviceCommunicator;
                            } else {
                                // fall back to broadcast-based communication with the store
                                Context receiverContext = paymentConnection.activity;
                                // The broadcast path reads the handle from the connection again,
                                // with the same null check as the service path.
                                ConnectionHandle receiverHandle = paymentConnection.connectionHandle;
                                if (receiverHandle == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                receiverCommunicator.connectionRef = new WeakReference<>(receiverHandle);
                                receiverCommunicator.contextRef = new WeakReference<>(receiverContext);
                                // When canUseBazaar is false, the broadcast path stays idle: no
                                // listener is added, no broadcast is sent and nothing is reported
                                // here.
                                if (BazaarChecks.canUseBazaar(receiverContext)) {
                                    PackageInfo info = null;
                                    try {
                                        // Any failure to look up the store package, for example
                                        // when it is not installed, leaves info null, which gives
                                        // a version of 0 below.
                                        info = receiverContext.getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
                                    } catch (Exception e) {
                                        // store not installed
                                    }
                                    long longVersionCode;
                                    if (info != null) {
                                        // getLongVersionCode is only available from API 28, so
                                        // older releases use the int versionCode field.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            longVersionCode = info.getLongVersionCode();
                                        } else {
                                            longVersionCode = info.versionCode;
                                        }
                                    } else {
                                        longVersionCode = 0L;
                                    }
                                    // Versions above 801301 use the broadcast protocol. From 1 to
                                    // 801301, error 4 is reported. A version of 0, meaning no
                                    // package was found, reports nothing.
                                    if (longVersionCode > 801301) {
                                        // The listener is kept on the communicator as well as in
                                        // the shared list, so the communicator can reach it later.
                                        ReceiverListener receiverListener = receiverCommunicator.receiverListener = new ReceiverListener(
                                                receiverCommunicator);
                                        // The shared listener collection is changed only while
                                        // holding BillingReceiver.LOCK.
                                        synchronized (BillingReceiver.LOCK) {
                                            BillingReceiver.LISTENERS.add(receiverListener);
                                        }
                                        // A billing-support broadcast is sent to the store, and
                                        // the reply arrives through the registered listener.
                                        Intent supportIntent = receiverCommunicator.createIntent();
                                        supportIntent.setAction("com.farsitel.bazaar.billingSupport");
                                        receiverCommunicator.send(supportIntent);
                                    } else if (longVersionCode > 0L) {
                                        receiverHandle.onFailed.invoke(new BazaarError(4));
                                    }
                                }
                            }
                            // The chosen communicator is stored whether or not the bind or
                            // broadcast worked, so later query and consume calls use it.
                            paymentConnection.communicator = communicator;
                            ConnectionHandle connectedHandle = paymentConnection.connectionHandle;
                            if (connectedHandle == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // The manager keeps the new handle, so the next initBridavio or
                            // isPurchased can read its state.
                            manager.connection = connectedHandle;
                            return;
                        }
                        // isPurchased does not call ensureConnected. When the handle is not
                        // connected it answers false, not an error, after checking the product ID.
                        case "isPurchased": {
                            String rawProductId = (String) call.argument("productId");
                            String productId;
                            if (rawProductId != null) {
                                productId = StringFunctions.trim(rawProductId).toString();
                            } else {
                                productId = null;
                            }
                            if (productId == null) {
                                productId = "";
                            }
                            if (productId.length() == 0) {
                                ((ChannelResult) result).error("INVALID_PRODUCT", "Product ID is required", null);
                                return;
                            }
                            ConnectionHandle currentHandle = manager.connection;
                            if (!NullChecks.areEqual(currentHandle != null ? currentHandle.state : null,
                                    ConnectedState.INSTANCE)) {
                                ((ChannelResult) result).success(Boolean.FALSE);
                                // A valid ID with no connection gets a plain Boolean false, the
                                // same as a product that was never bought.
                                return;
                            }
                            // The callback gets the product ID and answers true or false from the
                            // queried purchases.
                            PurchasedCheckCallback checkCallback = new PurchasedCheckCallback((ChannelResult) result,
                                    productId, 1);
                            PaymentConnection paymentConnection = (PaymentConnection) manager.paymentWrapper.paymentConnection;
                            BillingCommunicator communicator = paymentConnection.communicator;
                            // A missing communicator is reported to the handle's onFailed, as in
                            // restorePurchases.
                            if (communicator != null) {
                                communicator.queryPurchases(checkCallback);
                                return;
                            }
                            ConnectionHandle connectionHandle = paymentConnection.connectionHandle;
                            if (connectionHandle != null) {
                                connectionHandle.onFailed.invoke(new IllegalStateException(
                                        "You called queryPurchasedProducts but communicator is not initialized yet"));
                            }
                            return;
                        }
                        // Same flow as restorePurchases: same callback type, same selector and
                        // same query, so both return the same data.
                        case "getPurchaseHistory": {
                            ChannelResult channelResult = (ChannelResult) result;
                            if (!manager.ensureConnected(channelResult)) {
                                return;
                            }
                            PurchasesCallback purchasesCallback = new PurchasesCallback(channelResult, manager, 1);
                            PaymentConnection paymentConnection = (PaymentConnection) manager.paymentWrapper.paymentConnection;
                            BillingCommunicator communicator = paymentConnection.communicator;
                            if (communicator != null) {
                                communicator.queryPurchases(purchasesCallback);
                                return;
                            }
                            ConnectionHandle connectionHandle = paymentConnection.connectionHandle;
                            if (connectionHandle != null) {
                                connectionHandle.onFailed.invoke(new IllegalStateException(
                                        "You called queryPurchasedProducts but communicator is not initialized yet"));
                            }
                            return;
                        }
                        // Product IDs are cleaned before any store call, and an empty cleaned list
                        // is answered without contacting the store.
                        case "getAvailableProducts": {
                            ChannelResult channelResult = (ChannelResult) result;
                            if (!manager.ensureConnected(channelResult)) {
                                return;
                            }
                            // productIds stays null when the argument is missing, and is then
                            // replaced by the empty list.
                            List productIds = null;
                            Iterable rawIds = (List) call.argument("productIds");
                            if (rawIds != null) {
                                // Initial capacity is the list's size; the default of 10 applies
                                // only to non-collection iterables.
                                ArrayList trimmedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawIds, 10));
                                for (String id : (Iterable<String>) rawIds) {
                                    trimmedIds.add(StringFunctions.trim(id).toString());
                                }
                                // Blank IDs are dropped after trimming, then duplicates are
                                // removed while keeping first-seen order. For example, trimmed
                                // ["a", "", "b", "a"] becomes ["a", "b"].
                                ArrayList nonEmptyIds = new ArrayList<>();
                                for (Object id : trimmedIds) {
                                    if (((String) id).length() > 0) {
                                        nonEmptyIds.add(id);
                                    }
                                }
                                productIds = CollectionsKt.toList(new LinkedHashSet<>(nonEmptyIds));
                            }
                            List emptyList = EmptyList.INSTANCE;
                            if (productIds == null) {
                                productIds = emptyList;
                            }
                            // A missing argument or one with only blank IDs gets an empty list as
                            // a successful answer.
                            if (productIds.isEmpty()) {
                                channelResult.success(emptyList);
                                return;
                            }
                            // Product details come back through this callback, built with selector
                            // 7, once the connection runs the bound task.
                            ErrorAndQueryCallback detailsCallback = new ErrorAndQueryCallback(channelResult, 7);
                            PaymentConnection paymentConnection = (PaymentConnection) manager.paymentWrapper.paymentConnection;
                            // The task binds the cleaned ID list to the callback and is queued
                            // under the name "skuDetial".
                            paymentConnection.runWhenConnected("skuDetial",
                                    new BoundCallback(2, productIds, detailsCallback));
                            return;
                        }
                        default:
                            break;
                    }
                }
                ((ChannelResult) result).notImplemented();
                // Any unknown or null method name on the billing channel gets notImplemented, as
                // on the ads channel.
                return;
            }
        }
    }

    /**
     * Builds a load-event handler. Only the load data is kept, as target under kind 13, which
     * invoke's default branch uses to copy the data type into SessionStats.
     */
    public DispatchHandler(EventTimestamp eventTime, LoadEvent loadEvent, LoadData loadData, IOException error,
            boolean wasCanceled) {
        kind = 13;
        target = loadData;
    }

    /**
     * Stores target and kind as given. Note the argument order is target first, then kind, unlike
     * the primary constructor.
     */
    public DispatchHandler(EventTimestamp eventTime, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
