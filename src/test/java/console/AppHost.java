/*
 * Hosts MainActivity under Robolectric and plays both the device and the Dart engine around it.
 * The constructor builds the activity from a MAIN or VIEW intent and replaces engineMessenger.dart
 * with a hook that logs every message sent to Dart and answers key events with keyReply. call
 * sends a JSON method call, decodes the reply through a CallResult and sets the answer. step must
 * follow each action, because it runs the main looper, starts in-package services and prints new
 * notifications; waitFor repeats step while advancing time. Every line goes through print into log
 * and, when given, out.
 */
package console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import consentcalls.ConsentRemoteCall;

import ir.doonesh.zehnazma.MainActivity;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import messaging.CallResult;
import messaging.MessageChannel;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The device and the engine around MainActivity under Robolectric: sends Dart's calls, answers
 * Dart's side of Java's calls, runs started services, shows notifications, plays SMS consent.
 */
public class AppHost {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /** Every printed line: replies, calls to Dart, notifications. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    /** Dart's reply to key events, e.g. {"handled":true}; null: empty reply. */
    public volatile String keyReply;
    private final Consumer<String> out;
    private final Map<Class<?>, ServiceController<?>> services = new HashMap<>();
    private int startId;
    private final Set<Notification> notificationsShown = Collections.newSetFromMap(new IdentityHashMap<>());

    public AppHost(String link, Consumer<String> out) {
        this.out = out;
        // A null or empty link starts the app with ACTION_MAIN; any other link opens it with
        // ACTION_VIEW on the parsed Uri.
        Intent intent = link == null || link.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        activity.engineMessenger.dart = (channel, message) -> {
            Object json = MessageChannel.decodeJson(message);
            // A JSON object with a "method" key is logged as a call with its args; any other
            // message is logged whole.
            if (json instanceof JSONObject && ((JSONObject) json).has("method")) {
                JSONObject call = (JSONObject) json;
                print("dart <= " + channel + " " + call.optString("method") + " " + json(call.opt("args")));
            } else {
                print("dart <= " + channel + " " + json(json));
            }
            // Only flutter/keyevent gets a reply. Every other channel, and key events while
            // keyReply is null, get an empty reply.
            String reply = "flutter/keyevent".equals(channel) ? keyReply : null;
            return reply == null ? null : MessageChannel.encode(reply);
        };
    }

    public void print(String line) {
        log.add(line);
        if (out != null) {
            out.accept(line);
        }
    }

    /** Dart calls a method; the answer is printed and kept (null until it arrives). */
    public AtomicReference<String> call(String channel, String method, String json) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        // A null json becomes JSONObject.NULL so that "args" stays in the call; org.json drops a
        // key put with a Java null.
        Object args = json == null ? JSONObject.NULL : new JSONTokener(json).nextValue();
        activity.engineMessenger.dispatch(channel, MessageChannel.encode(new JSONObject().put("method", method).put("args", args)),
                reply -> MessageChannel.decodeReply(reply, new CallResult() {
                    @Override
                    public void success(Object result) {
                        done("success " + json(result));
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        done("error " + code + " " + message + " " + json(details));
                    }

                    @Override
                    public void notImplemented() {
                        done("notImplemented");
                    }

                    private void done(String text) {
                        answer.set(text);
                        print(channel + " " + method + " => " + text);
                    }
                }));
        // The looper runs once here, so answers produced synchronously are set before returning,
        // while later ones leave the reference null until waitFor pumps again.
        step();
        return answer;
    }

    private static String json(Object value) {
        // Strings are quoted and other values are wrapped into JSON, with null printing as "null".
        // Escaped slashes are undone, so a URL prints as written.
        return (value instanceof String ? JSONObject.quote((String) value) : String.valueOf(JSONObject.wrap(value))).replace("\\/", "/");
    }

    public void key(int keyCode) {
        // Each half of the key press runs the looper before the next is sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        step();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        step();
    }

    /** An SMS arrives; false when no consent request waits for one. */
    public boolean sms(String text) {
        boolean delivered = ConsentRemoteCall.receiveSms(text);
        step();
        return delivered;
    }

    /** The user answers the consent screen the app opened; false when none is open. */
    public boolean consent(boolean allow) {
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // Only a screen started with request code 7294 counts. Any other started-for-result intent
        // is consumed here and false is returned.
        if (screen == null || screen.requestCode != 7294) {
            return false;
        }
        // When allowed, the result data carries the SMS text copied from the screen intent's
        // "message" extra; when denied, there is no data. -1 and 0 are RESULT_OK and
        // RESULT_CANCELED.
        Intent data = allow ? new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", screen.intent.getStringExtra("message")) : null;
        shadowOf(activity).receiveResult(screen.intent, allow ? -1 : 0, data);
        step();
        return true;
    }

    /** Lets background work and the main looper run until done holds, for at most ms milliseconds. */
    public boolean waitFor(long ms, BooleanSupplier done) throws InterruptedException {
        // The condition is checked first, so true comes back at once if it already holds.
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            // Advances the looper's clock by 20 ms for delayed tasks, and sleeps 20 ms of real
            // time so background threads can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            step();
        }
        return true;
    }

    /** One idle pass: main-looper tasks, started services, new notifications. */
    public void step() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        // Drains every service the app started, including those started while earlier ones ran.
        while ((intent = shadowOf(activity.getApplication()).getNextStartedService()) != null) {
            if (!activity.getPackageName().equals(intent.getComponent().getPackageName())) {
                continue; // another app's service (the store's billing service is bound, not run here)
            }
            print("service " + intent.getComponent().getShortClassName() + " " + intent.getAction());
            ServiceController<?> service = startService(intent);
            // A service that stopped itself is destroyed and forgotten, so the next start of its
            // class creates a new instance.
            if (shadowOf((Service) service.get()).isStoppedBySelf()) {
                services.remove(service.get().getClass());
                service.destroy();
            }
            // Runs work the service posted before handling the next start.
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Notification notification : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // The identity set prints each notification instance once, however many steps see it.
            if (notificationsShown.add(notification)) {
                print("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }

    private ServiceController<?> startService(Intent intent) {
        try {
            // The service class is loaded from the intent's component name and must be a Service
            // subclass.
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<?> service = services.get(type);
            if (service == null) {
                service = Robolectric.buildService(type, intent).create();
                services.put(type, service);
            }
            ((Service) service.get()).onStartCommand(intent, 0, ++startId);
            return service;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity ends: plugins detach, services stop. */
    public void quit() {
        // Ends the activity in lifecycle order, destroys every service still running, and runs one
        // last step to flush posted work and print any notifications.
        controller.pause().stop().destroy();
        for (ServiceController<?> service : services.values()) {
            service.destroy();
        }
        services.clear();
        step();
    }
}
