package app.payment;

import D5.i_2;

import K5.k;

import android.content.Intent;

import ir.doonesh.zehnazma.MainActivity;
import ir.doonesh.zehnazma.NtfyPushService;

import java.util.ArrayList;
import java.util.List;

import x4.h_2;

import y4.n_2;
import y4.o_2;
import y4.p_2;

public final class PaymentMethodCallHandler implements o_2 {
    // 0 serves the initial-link channel, anything else the ntfy push channel
    public final int kind;
    public final MainActivity activity;

    public PaymentMethodCallHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(n_2 call, p_2 result) {
        String initialLink = null;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                i_2.e("call", call);
                // Only the first call can return the launch intent's data. The flag is set on
                // every call, so later calls get null even when the first found no intent or data.
                if (i_2.a(call.a, "getInitialLink")) {
                    // The launch link is handed out only once
                    if (!activity.initialLinkConsumed) {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            initialLink = intent.getDataString();
                        }
                    }
                    activity.initialLinkConsumed = true;
                    ((h_2) result).success(initialLink);
                } else {
                    ((h_2) result).notImplemented();
                }
                return;
            }
            default: {
                i_2.e("call", call);
                String method = call.a;
                if (i_2.a(method, "start")) {
                    // A missing baseUrl is replaced by the empty string, so the checks below
                    // always get a non-null value.
                    String baseUrlArgument = (String) call.a("baseUrl");
                    String baseUrl;
                    if (baseUrlArgument != null) {
                        baseUrl = k.A0(baseUrlArgument).toString();
                    } else {
                        baseUrl = null;
                    }
                    if (baseUrl == null) {
                        baseUrl = "";
                    }
                    Iterable topicsArgument = (List) call.a("topics");
                    List topics;
                    if (topicsArgument != null) {
                        ArrayList nonBlankTopics = new ArrayList<>();
                        topics = nonBlankTopics;
                        // Each topic is cast to String, so a non-string element throws
                        // ClassCastException. Topics that k.r0 accepts are dropped.
                        for (Object topic : topicsArgument) {
                            if (!k.r0((String) topic)) {
                                nonBlankTopics.add(topic);
                            }
                        }
                    } else {
                        topics = null;
                    }
                    if (topics == null) {
                        topics = s5.n_2.o;
                    }
                    // The service starts only when both checks pass. Otherwise the caller gets
                    // invalid_config and nothing is started.
                    if (!k.r0(baseUrl) && !topics.isEmpty()) {
                        Intent intent = new Intent(activity, NtfyPushService.class);
                        intent.setAction("ir.doonesh.zehnazma.ntfy.START");
                        intent.putExtra("base_url", baseUrl);
                        // putStringArrayListExtra takes an ArrayList, so the topics are copied
                        // into one.
                        intent.putStringArrayListExtra("topics", new ArrayList<>(topics));
                        activity.startService(intent);
                        ((h_2) result).success(Boolean.TRUE);
                    } else {
                        ((h_2) result).error("invalid_config", "Missing ntfy URL or topics", null);
                    }
                } else if (i_2.a(method, "stop")) {
                    // The stop request is sent whether or not the service was started, and the
                    // reply is always true.
                    Intent intent = new Intent(activity, NtfyPushService.class);
                    intent.setAction("ir.doonesh.zehnazma.ntfy.STOP");
                    activity.startService(intent);
                    ((h_2) result).success(Boolean.TRUE);
                } else {
                    ((h_2) result).notImplemented();
                }
                return;
            }
        }
    }
}
