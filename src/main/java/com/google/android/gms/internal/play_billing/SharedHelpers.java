/*
 * Static utilities with no state of their own: startAdsSdk sets up AdRegistry and launches the
 * init job, the log helpers route tags through logTag, and closeQuietly closes streams without
 * throwing.
 */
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
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /**
     * Starts the ads SDK: registers its objects, then runs the init job in the SDK's scope; the
     * job reports to the plugin held by listener.
     */
    public static Job startAdsSdk(Context context, MultiRoleObject listener) {
        AdRegistry.init(context);
        // The loading flag is raised before the job starts, so it is already set while the job
        // runs.
        AdRegistry.loading.set(true);
        // The two nulls and the 3 go to CoroutineLauncher.launch as given; the returned Job lets
        // the caller wait for the init or cancel it.
        return CoroutineLauncher.launch(AdRegistry.scope, null, null, new InitAdSdkJob(listener), 3);
    }

    /** The log tag for a name: the name itself (at most 23 characters). */
    public static String logTag(String name) {
        // Returns the name unchanged, with no shortening, so the name reaches Log as it is.
        return name;
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(logTag(tag), message, error);
    }

    public static void logDebug(String tag, String format, Object arg) {
        String logTag = logTag(tag);
        // Checks the level first, so the message is only formatted when debug logging is on for
        // the tag.
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    /** Closes without failing: null is ignored and an IOException is swallowed. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
