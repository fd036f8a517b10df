/*
 * Handles calls arriving on two message channels, with kind choosing which one. Kind 0 hands out
 * the launch intent's data string once and marks it consumed on the activity. Any other kind
 * starts or stops the push service through explicit intents. Start requires a non-blank base URL
 * and at least one non-blank topic. Unknown method names are answered with notImplemented.
 */
package app.payment;

import checks.NullChecks;

import kotlin.text.StringsKt;

import android.content.Intent;

import ir.doonesh.zehnazma.MainActivity;
import ir.doonesh.zehnazma.NtfyPushService;

import java.util.ArrayList;
import java.util.List;

import messaging.ChannelCall;
import messaging.CallHandler;
import messaging.CallResult;

public final class PaymentMethodCallHandler implements CallHandler {
    // 0 serves the initial-link channel, anything else the ntfy push channel
    public final int kind;
    public final MainActivity activity;

    public PaymentMethodCallHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(ChannelCall call, CallResult result) {
        // Stays null when the link was already consumed or the activity has no intent, and null is
        // then sent as the success value.
        String initialLink = null;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                NullChecks.paramNotNull("call", call);
                if (NullChecks.areEqual(call.method, "getInitialLink")) {
                    // The launch link is handed out only once
                    if (!activity.initialLinkConsumed) {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            initialLink = intent.getDataString();
                        }
                    }
                    // Set even when no link was found, so any later call returns null.
                    activity.initialLinkConsumed = true;
                    result.success(initialLink);
                } else {
                    result.notImplemented();
                }
                return;
            }
            default: {
                NullChecks.paramNotNull("call", call);
                String method = call.method;
                if (NullChecks.areEqual(method, "start")) {
                    // A missing baseUrl becomes the empty string after trimming, which the blank
                    // check below rejects.
                    String baseUrlArgument = (String) call.argument("baseUrl");
                    String baseUrl;
                    if (baseUrlArgument != null) {
                        baseUrl = StringsKt.trim(baseUrlArgument).toString();
                    } else {
                        baseUrl = null;
                    }
                    if (baseUrl == null) {
                        baseUrl = "";
                    }
                    Iterable topicsArgument = (List) call.argument("topics");
                    List topics;
                    if (topicsArgument != null) {
                        ArrayList nonBlankTopics = new ArrayList<>();
                        topics = nonBlankTopics;
                        // Each topic is cast to String, so a non-string element throws
                        // ClassCastException. Blank topics are dropped.
                        for (Object topic : topicsArgument) {
                            if (!StringsKt.isBlank((String) topic)) {
                                nonBlankTopics.add(topic);
                            }
                        }
                    } else {
                        topics = null;
                    }
                    if (topics == null) {
                        topics = kotlin.collections.CollectionsKt.emptyList();
                    }
                    if (!StringsKt.isBlank(baseUrl) && !topics.isEmpty()) {
                        Intent intent = new Intent(activity, NtfyPushService.class);
                        intent.setAction("ir.doonesh.zehnazma.ntfy.START");
                        intent.putExtra("base_url", baseUrl);
                        // The topics are copied into a new ArrayList because
                        // putStringArrayListExtra takes an ArrayList.
                        intent.putStringArrayListExtra("topics", new ArrayList<>(topics));
                        activity.startService(intent);
                        result.success(Boolean.TRUE);
                    } else {
                        result.error("invalid_config", "Missing ntfy URL or topics", null);
                    }
                } else if (NullChecks.areEqual(method, "stop")) {
                    // Stop also goes through startService with its own action. The reply is true
                    // once the intent is handed off, whatever the service then does.
                    Intent intent = new Intent(activity, NtfyPushService.class);
                    intent.setAction("ir.doonesh.zehnazma.ntfy.STOP");
                    activity.startService(intent);
                    result.success(Boolean.TRUE);
                } else {
                    result.notImplemented();
                }
                return;
            }
        }
    }
}
