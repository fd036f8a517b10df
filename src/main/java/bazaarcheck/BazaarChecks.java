/*
 * A static helper that can't be instantiated and asks PackageManager whether the store's package
 * is installed and enabled.
 */
package bazaarcheck;

import android.content.Context;
import android.content.pm.PackageManager;

public final class BazaarChecks {
    private BazaarChecks() {
    }

    /** The store app is installed and enabled. */
    public static boolean canUseBazaar(Context context) {
        try {
            // A missing package throws NameNotFoundException, which reads as false; an installed
            // but disabled package also gives false through enabled.
            return context.getPackageManager().getApplicationInfo("com.farsitel.bazaar", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
