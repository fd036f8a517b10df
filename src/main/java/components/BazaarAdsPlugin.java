/*
 * Keeps the ads plugin's shared state, which channel handlers and UI tasks read and write: the
 * init flags, calls parked until init ends, and loaded ads keyed by placement id. finishInit
 * closes an init run and answers every parked call with one shared reply map, and invokeMethod
 * passes events on to the channel.
 */
package components;

import ads.ErrorInfo;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import messaging.CallResult;
import messaging.MessageChannel;

import state.InitStatus;

/**
 * The ads channel's plugin: init state, the calls waiting for init, the ads loaded per placement,
 * and the channel that carries the ad events back to Dart.
 */
public final class BazaarAdsPlugin {
    public final Activity activity;
    public final MessageChannel channel;
    public boolean initialized;
    public boolean initializing;
    public final ArrayList<CallResult> pendingResults = new ArrayList<>();
    public final LinkedHashMap<String, Object> loadedAds = new LinkedHashMap<>();

    public BazaarAdsPlugin(Activity activity, MessageChannel channel) {
        this.activity = activity;
        this.channel = channel;
    }

    public void invokeMethod(String method, Object arguments, CallResult callback) {
        channel.invokeMethod(method, arguments, callback);
    }

    /**
     * Ends an init run: SUCCESS answers every waiting call {success:true}; an error (its text or an
     * ErrorInfo) answers {success:false, message}.
     */
    public void finishInit(Object status) {
        // Cleared whatever the outcome, so a later call can start a new init run. initialized is
        // set only on SUCCESS.
        initializing = false;
        Map<String, Object> reply = new LinkedHashMap<>();
        if (status == InitStatus.SUCCESS) {
            initialized = true;
            reply.put("success", Boolean.TRUE);
        } else {
            reply.put("success", Boolean.FALSE);
            // A status that is not an ErrorInfo goes through String.valueOf, so a null status is
            // sent as the text "null".
            reply.put("message", status instanceof ErrorInfo ? ((ErrorInfo) status).getDescription() : String.valueOf(status));
        }
        // The list is copied before it is cleared, so a callback that parks a new call lands in
        // the fresh list and waits for the next run instead of receiving this reply.
        ArrayList<CallResult> waiting = new ArrayList<>(pendingResults);
        pendingResults.clear();
        for (CallResult result : waiting) {
            result.success(reply);
        }
    }
}
