/*
 * Builds the engine messaging when the activity is created, then calls configureEngine, the hook
 * where subclasses add plugins. Each added plugin gets the engine binding and, if activity-aware,
 * the activity binding. Activity results go to the binding's listeners. On destroy, every plugin
 * is detached from the activity, marked as a configuration change when that is the cause, and from
 * the engine, and the list is emptied. Every key event is sent to Dart as JSON and reported as
 * handled at once; if Dart replies that it did not handle it, the event is dispatched again here.
 */
package embedding;

import activityplugins.ActivityAwarePlugin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MultiRoleObject;

import app.channel.DispatchHandler;

import engine.Messenger;

import java.util.ArrayList;
import java.util.List;

import keyevents.KeyEventResponder;

import messaging.BinaryMessenger;
import messaging.MessageChannel;

import org.json.JSONException;
import org.json.JSONObject;

import plugins.EngineBinding;
import plugins.EnginePlugin;

/**
 * Hosts the engine: builds its messenger, lets subclasses register channels and plugins, and
 * hands activity results, key events and the activity's end to them.
 */
public class HostActivity extends FragmentActivity {
    public Messenger engineMessenger;
    public BinaryMessenger messenger;
    public EngineBinding engineBinding;
    public ActivityBindingImpl activityBinding;
    public final List<EnginePlugin> plugins = new ArrayList<>();
    private KeyEvent redispatching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engineMessenger = new Messenger();
        messenger = new MultiRoleObject((Object) engineMessenger);
        engineBinding = new EngineBinding(messenger);
        activityBinding = new ActivityBindingImpl(this);
        // Runs last, so plugins added here already find engineBinding and activityBinding set.
        configureEngine();
    }

    /** Registers the app's channels and plugins. */
    protected void configureEngine() {
    }

    /**
     * Plugins are attached in the order they are added. A plugin added twice is attached twice and
     * later detached twice.
     */
    public void addPlugin(EnginePlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(engineBinding);
        if (plugin instanceof ActivityAwarePlugin) {
            ((ActivityAwarePlugin) plugin).onAttachedToActivity(activityBinding);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listeners' verdict is ignored; the activity's own handling has already run in super.
        activityBinding.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        for (EnginePlugin plugin : plugins) {
            if (plugin instanceof ActivityAwarePlugin) {
                if (isChangingConfigurations()) {
                    ((ActivityAwarePlugin) plugin).onDetachedFromActivityForConfigChanges();
                } else {
                    ((ActivityAwarePlugin) plugin).onDetachedFromActivity();
                }
            }
            plugin.onDetachedFromEngine(engineBinding);
        }
        // Emptied so plugins are not detached again, and so the list holds no plugins after the
        // activity ends.
        plugins.clear();
        super.onDestroy();
    }

    /** Key events go to Dart first; one Dart does not handle comes back here. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The event being replayed after Dart declined it goes to the platform's normal handling.
        // The check is by identity, so an equal but separate event still goes to Dart.
        if (event == redispatching) {
            return super.dispatchKeyEvent(event);
        }
        JSONObject message = new JSONObject();
        try {
            // Only ACTION_DOWN maps to keydown; every other action is sent as keyup.
            message.put("type", event.getAction() == KeyEvent.ACTION_DOWN ? "keydown" : "keyup")
                    .put("keymap", "android")
                    .put("keyCode", event.getKeyCode())
                    .put("scanCode", event.getScanCode())
                    .put("metaState", event.getMetaState());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        KeyEventResponder responder = handled -> {
            if (!handled) {
                // redispatching is set only for the nested call and reset in finally, so an
                // exception thrown during the replay cannot leave later events bypassing Dart.
                redispatching = event;
                try {
                    dispatchKeyEvent(event);
                } finally {
                    redispatching = null;
                }
            }
        };
        DispatchHandler replyHandler = new DispatchHandler(18, new DispatchHandler(18, responder));
        messenger.send("flutter/keyevent", MessageChannel.encode(message),
                reply -> replyHandler.reply(MessageChannel.decodeJson(reply)));
        // Always true, so the platform does not handle the event before Dart answers. An unhandled
        // event reaches super only through the replay.
        return true;
    }
}
