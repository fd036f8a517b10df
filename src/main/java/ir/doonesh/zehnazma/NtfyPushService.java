/*
 * Keeps one HTTP stream open to an ntfy JSON endpoint on a background thread and posts a
 * notification for each message line. subscribe always cancels the current stream first. cancel
 * also runs on STOP and on destroy: it clears subscription, interrupts the reader and cancels its
 * call. The reader reconnects three seconds after any failure and quits once it is no longer the
 * current subscription.
 */
package ir.doonesh.zehnazma;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subscribes to ntfy topics (START with base_url and topics, STOP) and posts a notification for
 * each message; a broken stream is reopened after a few seconds.
 */
public class NtfyPushService extends Service {
    /**
     * A read timeout of 0 disables it in OkHttp, so an idle stream stays open instead of failing
     * between messages.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    private volatile Thread subscription;
    private volatile Call call;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private int notificationId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("ir.doonesh.zehnazma.ntfy.START".equals(action)) {
            String baseUrl = intent.getStringExtra("base_url");
            ArrayList<String> topics = intent.getStringArrayListExtra("topics");
            if (baseUrl != null && topics != null) {
                // Strips one trailing slash so that joining with "/" gives base/a,b/json for base
                // "base/" and topics a and b.
                if (baseUrl.endsWith("/")) {
                    baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
                }
                subscribe(baseUrl + "/" + String.join(",", topics) + "/json");
            }
        } else if ("ir.doonesh.zehnazma.ntfy.STOP".equals(action)) {
            cancel();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private synchronized void subscribe(String url) {
        cancel();
        Thread thread = new Thread(() -> {
            while (true) {
                Call current = client.newCall(new Request.Builder().url(url).build());
                // Here `this` is the service, so this block shares the monitor of subscribe and
                // cancel. Either cancel sees this call and cancels it, or this check sees the
                // cleared subscription and the thread returns.
                synchronized (this) {
                    if (subscription != Thread.currentThread()) {
                        return;
                    }
                    call = current;
                }
                // Try-with-resources closes the response on every path; a cancelled call surfaces
                // as an IOException and falls through to the wait.
                try (Response response = current.execute()) {
                    BufferedReader reader = new BufferedReader(response.body().charStream());
                    for (String line; (line = reader.readLine()) != null; ) {
                        onEvent(line);
                    }
                } catch (IOException | RuntimeException e) {
                    Log.w("NtfyPushService", "Subscription failed: " + e);
                }
                try {
                    // The interrupt from cancel ends this wait, so a stopped thread exits instead
                    // of reconnecting.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "ntfy");
        thread.setDaemon(true);
        // Set inside the lock before start, so the thread's first check already finds itself
        // current.
        subscription = thread;
        thread.start();
    }

    private void onEvent(String line) {
        try {
            JSONObject event = new JSONObject(line);
            if (!"message".equals(event.optString("event"))) {
                return;
            }
            NotificationManager manager = getSystemService(NotificationManager.class);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel("ntfy", "ntfy", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(this, "ntfy");
            } else {
                builder = new Notification.Builder(this);
            }
            // optString gives "" for an absent key, so a missing or empty title falls back to the
            // topic name.
            String title = event.optString("title");
            builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(title.isEmpty() ? event.optString("topic") : title)
                    .setContentText(event.optString("message"));
            Notification notification = builder.build();
            Thread reader = Thread.currentThread();
            // A message read after a stop (already on its way) belongs to no subscription.
            mainThread.post(() -> {
                if (subscription == reader) {
                    // notificationId is only incremented here on the main thread, so within one
                    // service instance each notification gets a new id starting at 1 and none
                    // replaces another.
                    manager.notify(++notificationId, notification);
                }
            });
        } catch (JSONException e) {
            Log.w("NtfyPushService", "Bad event: " + line);
        }
    }

    private synchronized void cancel() {
        // Clearing subscription first makes the reader's next check fail even if the interrupt or
        // the call cancel takes effect late.
        Thread thread = subscription;
        subscription = null;
        if (thread != null) {
            thread.interrupt();
        }
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        cancel();
        super.onDestroy();
    }
}
