package ads.internal;

import android.content.Context;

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
}
