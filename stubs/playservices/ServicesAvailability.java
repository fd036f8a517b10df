// Stand-in for Google Play services' availability check (GoogleApiAvailability), which can't be
// had here: it looks at the installed com.google.android.gms package.
package playservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ServicesAvailability {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    /** 0 installed with at least minVersion, 1 missing, 2 too old. */
    public int statusOf(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            // A disabled or wrongly signed package still gives 0 here, where GoogleApiAvailability
            // answers 3 or 9.
            return info.getLongVersionCode() >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
