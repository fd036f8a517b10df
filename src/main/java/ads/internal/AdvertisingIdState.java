package ads.internal;

import android.content.Context;

import kotlin.Unit;

import reporting.AdsConfig;
import reporting.ErrorReporter;

public final class AdvertisingIdState {
    public final Context context;
    public final AdsConfig config;
    public final ErrorReporter listener;
    /**
     * Null until a fetch succeeds, then the id or an empty string.
     */
    public String advertisingId;

    public AdvertisingIdState(Context context, AdsConfig config, ErrorReporter listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    /** Fetches the advertising id; null when it can't be had (the error is reported). */
    public String fetchAdvertisingId() {
        return (String) new LoadAdvertisingIdCoroutine(this, null).invokeSuspend(Unit.INSTANCE);
    }
}
