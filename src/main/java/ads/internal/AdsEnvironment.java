package ads.internal;

import android.content.Context;

import kotlin.Unit;

import reporting.AdsConfig;

/**
 * Pairs the Android context used for manifest lookups with the ads config.
 */
public final class AdsEnvironment {
    public final Context context;
    public final AdsConfig config;

    public AdsEnvironment(Context context, AdsConfig config) {
        this.context = context;
        this.config = config;
    }

    /** The app id from the manifest meta-data (sent to the server as the app id); throws when missing. */
    public String appPackageName() {
        return (String) new ReadAppIdCoroutine(this, null).invokeSuspend(Unit.INSTANCE);
    }
}
