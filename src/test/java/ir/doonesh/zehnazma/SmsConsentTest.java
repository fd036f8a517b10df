/*
 * Checks the sms_consent channel. readMessage registers one SMS_RETRIEVED receiver and answers
 * only after an SMS arrives and the consent screen is allowed or denied. A newer request, cancel,
 * or the host quitting answers the waiting call with null, while missing services or no attached
 * activity answer errors. AppHost.sms and AppHost.consent return false when nothing waits, so each
 * assertTrue also proves that step was expected.
 */
package ir.doonesh.zehnazma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.sylevel.SyleVelPlugin;

import consentcalls.ConsentRemoteCall;

import console.AppHost;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsConsentTest {
    private static final String SMS = "ir.doonesh.zehnazma/sms_consent";
    private AppHost host;

    @Before
    public void start() {
        host = new AppHost(null, null);
    }

    /**
     * ConsentRemoteCall.servicesAvailable is static, so it is reset after each test to keep one
     * test's setting out of the next.
     */
    @After
    public void servicesBack() {
        ConsentRemoteCall.servicesAvailable = true;
    }

    /**
     * Counts application receivers for SMS_RETRIEVED: 1 while a request waits, 0 once it has
     * ended.
     */
    private long receivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")).count();
    }

    @Test
    public void readMessageAnswersWithTheConsentedSms() throws Exception {
        AtomicReference<String> first = host.call(SMS, "readMessage", null);
        // Right after the call there is no reply yet, because readMessage answers later.
        assertNull(first.get());
        assertEquals(1, receivers());
        // Only senders holding the services' permission reach the receiver.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> "com.google.android.gms.auth.api.phone.permission.SEND".equals(r.broadcastPermission)).count());
        assertTrue(host.sms("Your code is 4711"));
        assertTrue(host.consent(true));
        assertEquals("success \"Your code is 4711\"", first.get());
        // Delivering the message also unregisters the receiver.
        assertEquals(0, receivers());

        AtomicReference<String> second = host.call(SMS, "readMessage", null);
        assertTrue(host.sms("Your code is 1234"));
        assertTrue(host.consent(false));
        // A denial is not an error: it answers success with null.
        assertEquals("success null", second.get());
    }

    @Test
    public void newerRequestCancelAndDetachAnswerNull() throws Exception {
        AtomicReference<String> first = host.call(SMS, "readMessage", null);
        AtomicReference<String> second = host.call(SMS, "readMessage", null);
        // The second request ends the first with null, yet exactly one receiver stays registered.
        assertEquals("success null", first.get());
        assertEquals(1, receivers());
        assertEquals("success null", host.call(SMS, "cancel", null).get());
        assertEquals("success null", second.get());
        assertEquals(0, receivers());

        AtomicReference<String> third = host.call(SMS, "readMessage", null);
        // Quitting the host ends the waiting request with null and removes its receiver.
        host.quit();
        assertEquals("success null", third.get());
        assertEquals(0, receivers());
    }

    @Test
    public void noActivityAndRefusedServicesAnswerErrors() throws Exception {
        // With services off, readMessage fails at once and never registers a receiver.
        ConsentRemoteCall.servicesAvailable = false;
        assertEquals("error listener_failed Google Play services are not available null",
                host.call(SMS, "readMessage", null).get());
        assertEquals(0, receivers());

        // The cast expects SyleVelPlugin to be the last plugin. Detaching it leaves no activity,
        // so the next call answers no_activity.
        SyleVelPlugin plugin = (SyleVelPlugin) host.activity.plugins.get(host.activity.plugins.size() - 1);
        plugin.onDetachedFromActivity();
        assertEquals("error no_activity SMS consent requires a foreground activity. null",
                host.call(SMS, "readMessage", null).get());
    }
}
