// Stand-in for Google Play services' advertising-id client (AdvertisingIdClient), which can't be
// had here: the id is a per-device UUID kept in the app's preferences, given only when the Play
// services package (com.google.android.gms) is installed.
package adid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.TransactionTooLargeException;

import java.io.IOException;
import java.util.UUID;

import playservices.ServicesMissingException;

public final class AdIdClient {
    public static final class Info {
        public final String id;

        Info(String id) {
            this.id = id;
        }
    }

    /**
     * Unlike Play services' AdvertisingIdClient, which throws IllegalStateException on the main
     * thread, this performs no main-thread check.
     */
    public static Info fetchInfo(Context context) throws IOException, ServicesMissingException, TransactionTooLargeException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ServicesMissingException();
        }
        SharedPreferences prefs = context.getSharedPreferences("adid_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return new Info(id);
    }
}
