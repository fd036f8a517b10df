/*
 * Holds the Context used to read the SDK's resources, stored without checks.
 */
package ads.internal;

import android.content.Context;

/**
 * The context the SDK reads its own resources (sdk_version) from.
 */
public final class AdResources {
    public final Context context;

    public AdResources(Context context) {
        this.context = context;
    }
}
