/*
 * Drives MainActivity's method channels through AppHost and checks the replies, which come back as
 * text such as "success <json>", "error <code> <message> <details>" or "notImplemented". The
 * initial link is handed out once. The ntfy channel starts a push service that subscribes to a
 * PushServer and notifies only for subscribed topics. Invalid configs are refused before any
 * service starts, and key events reach Dart before the activity handles them.
 */
package ir.doonesh.zehnazma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import console.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pushserver.PushServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityChannelsTest {
    private static final String LINK = "ir.doonesh.zehnazma/initial_link";
    private static final String NTFY = "ir.doonesh.zehnazma/ntfy";

    @Test
    public void initialLinkIsHandedOutOnce() throws Exception {
        AppHost host = new AppHost("zehnazma://lesson/42", null);
        assertEquals("success \"zehnazma://lesson/42\"", host.call(LINK, "getInitialLink", null).get());
        // The first call consumed the link, so a second call answers null.
        assertEquals("success null", host.call(LINK, "getInitialLink", null).get());
        assertEquals("notImplemented", host.call(LINK, "getLatestLink", null).get());
    }

    @Test
    public void pushSubscribesNotifiesAndStops() throws Exception {
        PushServer server = new PushServer();
        try {
            AppHost host = new AppHost(null, null);
            // The base URL and one topic are padded or blank, yet start must succeed with a single
            // subscriber.
            String start = "{\"baseUrl\": \" " + server.url() + "/ \", \"topics\": [\"news\", \" \"]}";
            assertEquals("success true", host.call(NTFY, "start", start).get());
            assertTrue(host.log.contains("service .NtfyPushService ir.doonesh.zehnazma.ntfy.START"));
            assertTrue(host.waitFor(5000, () -> server.subscriberCount() == 1));
            server.publish("news", "New lesson", "Zehn Azma");
            // The topic other was never subscribed, so it must not add a notification; the count
            // at the end checks this.
            server.publish("other", "not subscribed", null);
            assertTrue(host.waitFor(5000, () -> host.log.contains("notification: Zehn Azma: New lesson")));

            assertEquals("success true", host.call(NTFY, "stop", null).get());
            server.publish("news", "after stop", null);
            // This waits the full 500 ms, so a late notification after stop would still be
            // counted.
            host.waitFor(500, () -> false);
            assertEquals(1, host.log.stream().filter(line -> line.startsWith("notification:")).count());
        } finally {
            server.stop();
        }
    }

    @Test
    public void pushWithoutUrlOrTopicsIsInvalid() throws Exception {
        AppHost host = new AppHost(null, null);
        // The same error, whose trailing null is the details, is expected for a blank URL, a list
        // of only blank topics and an empty object.
        String error = "error invalid_config Missing ntfy URL or topics null";
        assertEquals(error, host.call(NTFY, "start", "{\"baseUrl\": \"  \", \"topics\": [\"news\"]}").get());
        assertEquals(error, host.call(NTFY, "start", "{\"baseUrl\": \"http://127.0.0.1:1\", \"topics\": [\" \"]}").get());
        assertEquals(error, host.call(NTFY, "start", "{}").get());
        assertFalse(host.log.stream().anyMatch(line -> line.startsWith("service ")));
    }

    @Test
    public void keyEventsGoToDartFirst() throws Exception {
        AppHost host = new AppHost(null, null);
        host.keyReply = "{\"handled\": true}";
        host.key(KeyEvent.KEYCODE_BACK);
        // Dart sees the key first, as a flutter/keyevent keydown with the android keymap and
        // keyCode 4.
        assertTrue(host.log.get(0), host.log.get(0).startsWith("dart <= flutter/keyevent {\"type\":\"keydown\",\"keymap\":\"android\",\"keyCode\":4,"));
        assertFalse(host.activity.isFinishing());

        // With no handled reply, BACK reaches the activity and finishes it.
        host.keyReply = null;
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.activity.isFinishing());
    }
}
