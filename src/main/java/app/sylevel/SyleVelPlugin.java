/*
 * Connects a message channel to the Android SMS user-consent flow. A "readMessage" call registers
 * a broadcast receiver for the SMS-retrieved action, starts a consent request through a
 * ConsentClient, and stores the caller's result in pendingResult. The message text is expected
 * through onActivityResult with request code 7294. finishConsent is the single place that
 * unregisters the receiver and completes the stored result. It runs before each new request, on
 * "cancel", and on every engine or activity detach, so a waiting caller receives null rather than
 * nothing. The activity lifecycle callbacks keep the activity and binding fields current and add
 * or remove this object as a result listener.
 */
package app.sylevel;

import activityplugins.ActivityAwarePlugin;
import activityplugins.ActivityBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import apicalls.CallBuilder;

import apiclient.ApiClient;
import apiclient.ApiOptionsHolder;
import apiclient.ClientSettings;

import apifeatures.ApiFeature;

import apis.ApiRegistry;

import app.channel.DispatchHandler;

import checks.NullChecks;

import compat.ReceiverCompat;

import consentcalls.ConsentRemoteCall;

import embedding.ActivityBindingImpl;

import messaging.CallHandler;
import messaging.CallResult;
import messaging.MessageChannel;
import messaging.ChannelCall;
import messaging.ResultListener;

import plugins.EngineBinding;
import plugins.EnginePlugin;

import receivers.SmsConsentReceiver;

import plugin.ChannelResult;

import smsretriever.ConsentClient;
import smsretriever.ConsentFeatures;

import tasks.CallbackExecutors;
import tasks.PendingTask;

public final class SyleVelPlugin implements EnginePlugin, CallHandler, ActivityAwarePlugin, ResultListener {
    /**
     * Set in onAttachedToEngine; detaching from the engine while this is still null reports an
     * uninitialized channel.
     */
    public MessageChannel channel;
    public FragmentActivity activity;
    public ActivityBinding binding;
    public SmsConsentReceiver smsReceiver;
    /**
     * Holds at most one outstanding read; a new read replaces it only after finishConsent has
     * completed the old one with null.
     */
    public ChannelResult pendingResult;

    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        NullChecks.paramNotNull("binding", binding);
        MessageChannel messageChannel = new MessageChannel(binding.messenger, "ir.doonesh.zehnazma/sms_consent");
        messageChannel.setHandler(this);
        this.channel = messageChannel;
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        NullChecks.paramNotNull("binding", binding);
        // Completes any outstanding read with null before the handler is removed, so that caller
        // is not left waiting.
        finishConsent(null);
        MessageChannel messageChannel = this.channel;
        if (messageChannel == null) {
            NullChecks.throwUninitialized("channel");
            throw null;
        }
        messageChannel.setHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityBinding activityBinding) {
        NullChecks.paramNotNull("binding", activityBinding);
        // Assumes the binding is an ActivityBindingImpl and the host is a FragmentActivity; any
        // other type fails with a ClassCastException.
        FragmentActivity activity = (FragmentActivity) ((ActivityBindingImpl) activityBinding).activity;
        this.activity = activity;
        this.binding = activityBinding;
        ActivityBindingImpl bindingImpl = (ActivityBindingImpl) activityBinding;
        // Registering as a result listener is what routes the consent prompt's result into
        // onActivityResult.
        bindingImpl.addResultListener(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // finishConsent unregisters the receiver from this.activity, so it must run before the
        // activity field is cleared below.
        finishConsent(null);
        if (this.binding != null) {
            ((ActivityBindingImpl) this.binding).removeResultListener(this);
        }
        this.binding = null;
        this.activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
        NullChecks.paramNotNull("binding", binding);
        // Reuses the normal attach path; any read in progress was already finished with null when
        // the activity detached.
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        finishConsent(null);
        if (this.binding != null) {
            ((ActivityBindingImpl) this.binding).removeResultListener(this);
        }
        this.binding = null;
        this.activity = null;
    }

    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        NullChecks.paramNotNull("call", call);
        String str = call.method;
        if (NullChecks.areEqual(str, "readMessage")) {
            FragmentActivity activity = this.activity;
            // Without an activity there is nothing to register the receiver on or to deliver the
            // prompt's result.
            if (activity == null) {
                result.error("no_activity", "SMS consent requires a foreground activity.", null);
                return;
            }
            // Completes an earlier read with null and drops its receiver, so only one receiver and
            // one pending result exist at a time.
            finishConsent(null);
            this.pendingResult = (ChannelResult) result;
            SmsConsentReceiver receiver = new SmsConsentReceiver(this, activity);
            IntentFilter filter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // Both paths pass the broadcast permission so only senders holding it are delivered; on
            // API 33 and later ReceiverCompat also marks the receiver exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverCompat.register(activity, receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND");
            } else {
                activity.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
            }
            this.smsReceiver = receiver;
            ApiClient client = new ConsentClient(activity, activity, ApiRegistry.consentApi, ApiOptionsHolder.none, ClientSettings.defaults);
            CallBuilder builder = new CallBuilder();
            builder.autoResolve = true;
            builder.remoteCall = new ConsentRemoteCall();
            builder.features = new ApiFeature[]{ConsentFeatures.userConsent};
            builder.methodKey = 1568;
            PendingTask task = client.execute(1, builder.build());
            // The task's completion is handled on the UI thread by a DispatchHandler that holds
            // this plugin.
            task.addListener(CallbackExecutors.uiThread, new DispatchHandler(16, this));
            return;
        }
        if (NullChecks.areEqual(str, "cancel")) {
            // The waiting readMessage caller gets null first, and then the cancel call itself
            // succeeds with null.
            finishConsent(null);
            result.success(null);
            return;
        }
        // Any method other than readMessage or cancel.
        result.notImplemented();
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result of the SMS consent prompt is handled here
        if (requestCode != 7294) {
            return false;
        }
        // A declined prompt or missing data completes the call with null.
        finishConsent(resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null);
        // Returns true to report that it handled this request code; other codes return false
        // above.
        return true;
    }

    /**
     * Both fields are cleared before use, so a second call finds nothing and does nothing; for
     * example, a cancel after a finished read only acknowledges. Unregistering is skipped when no
     * activity is attached.
     */
    public void finishConsent(String smsMessage) {
        SmsConsentReceiver receiver = this.smsReceiver;
        if (receiver != null) {
            this.smsReceiver = null;
            try {
                Context context = this.activity;
                if (context != null) {
                    context.unregisterReceiver(receiver);
                }
            } catch (IllegalArgumentException unused) {
                // The receiver was already unregistered
            }
        }
        ChannelResult result = this.pendingResult;
        // Cleared before success is called, so the same result cannot be completed twice.
        this.pendingResult = null;
        if (result != null) {
            result.success(smsMessage);
        }
    }
}
