package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MultiRoleObject;

import app.ads.AdRegistry;
import app.ads.InitAdSdkJob;

import java.io.Closeable;
import java.io.IOException;

import kotlinx.coroutines.Job;

import runtime.CoroutineLauncher;

/** Small shared helpers: ads SDK start, log tags, logging, quiet closing. */
public final class r0_2 {
    private r0_2() {
    }

    /**
     * Starts the ads SDK: registers its objects, then runs the init job in the SDK's scope; the
     * job reports to the plugin held by listener.
     */
    public static Job C(Context context, MultiRoleObject listener) {
        AdRegistry.init(context);
        AdRegistry.loading.set(true);
        return CoroutineLauncher.launch(AdRegistry.scope, null, null, new InitAdSdkJob(listener), 3);
    }

    /** The log tag for a name: the name itself (at most 23 characters). */
    public static String w(String name) {
        return name;
    }

    public static void n(String tag, String message, Throwable error) {
        Log.e(w(tag), message, error);
    }

    public static void h(String tag, String format, Object arg) {
        String logTag = w(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    /** Closes without failing: null is ignored and an IOException is swallowed. */
    public static void f(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
