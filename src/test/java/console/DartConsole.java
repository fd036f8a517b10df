/*
 * Runs an interactive prompt against the app under Robolectric. It starts a push server, an
 * AppHost around MainActivity, the ad servers and the store, and prints their addresses. It then
 * reads one command per line from standard input until quit or end of input. Each line splits into
 * at most three words: known first words drive the host, the push server, the consent calls, the
 * store or the ads, and any other first word is sent to host.call as a channel name.
 */
package console;

import com.farsitel.bazaar.BazaarStore;
import com.farsitel.bazaar.StoreInstaller;

import consentcalls.ConsentRemoteCall;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pushserver.PushServer;

/**
 * The Dart side at a prompt: starts MainActivity (launch link from -Dlink=...) and a push server,
 * then reads commands from standard input. Not a test: run it with
 * java -cp <test class path> org.junit.runner.JUnitCore console.DartConsole
 */
@RunWith(RobolectricTestRunner.class)
public class DartConsole {
    @Test
    public void run() throws Exception {
        PushServer push = new PushServer();
        AppHost host = new AppHost(System.getProperty("link"), System.out::println);
        System.out.println("push server: " + push.url());
        // AdsStandIns takes the host, so it can only be built once the host exists.
        AdsStandIns ads = new AdsStandIns(host);
        System.out.println("ad server: " + ads.server.target());
        // The store stand-in, unpaid; products (a JSON array) from -Dproducts=..., else two samples.
        BazaarStore store = StoreInstaller.install(host.activity.getApplication(),
                System.getProperty("products", StoreInstaller.PRODUCTS), true);
        System.out.println("commands: <channel> <method> [json] | wait <ms> | key <code> [handled] | push <topic> <message>"
                + " | sms <text> | sms-timeout | consent allow|deny | gms on|off | store-cancel"
                + " | ads stock|screen|click|close|fail|events | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Only end of input gives null, and that ends the loop and falls through to the same
        // shutdown that quit runs.
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 3 keeps the third word whole, so "push news New lesson" gives topic
            // news and message "New lesson", and JSON may hold spaces.
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    // A blank line trims to "", which splits to [""], so it does nothing.
                    case "":
                        break;
                    case "quit":
                        host.quit();
                        push.stop();
                        ads.stop();
                        return;
                    case "wait":
                        // The condition never holds, so this always waits the full number of
                        // milliseconds.
                        host.waitFor(Long.parseLong(words[1]), () -> false);
                        break;
                    case "key":
                        // The reply is set before the key is sent. Per MainActivityChannelsTest, a
                        // handled reply keeps the activity running, while null lets BACK finish
                        // it.
                        host.keyReply = words.length > 2 && words[2].equals("handled") ? "{\"handled\":true}" : null;
                        host.key(Integer.parseInt(words[1]));
                        System.out.println(host.activity.isFinishing() ? "activity finishing" : "activity running");
                        break;
                    case "push":
                        System.out.println("published " + push.publish(words[1], words[2], null));
                        int printed = host.log.size(); // the notification comes from the service's own thread
                        host.waitFor(2000, () -> host.log.size() > printed);
                        break;
                    case "sms":
                        // substring(3) drops "sms" from the trimmed line, so the whole text keeps
                        // its spaces, for example "sms Your code is 4711" sends "Your code is
                        // 4711".
                        System.out.println(host.sms(line.trim().substring(3).trim()) ? "sms delivered" : "no consent request waits for an SMS");
                        break;
                    case "sms-timeout":
                        System.out.println(ConsentRemoteCall.timeOut() ? "consent request timed out" : "no consent request");
                        host.step();
                        break;
                    case "consent":
                        // Any word other than allow counts as a denial.
                        System.out.println(host.consent(words[1].equals("allow")) ? "consent " + words[1] : "no consent screen open");
                        break;
                    case "store-cancel":
                        System.out.println(StoreInstaller.closePurchaseScreen(host.activity, store, false)
                                ? "purchase screen canceled" : "no purchase screen open");
                        host.step();
                        break;
                    case "ads":
                        System.out.println(ads.command(words));
                        break;
                    case "gms":
                        // Any word other than on turns services off. A later readMessage then
                        // answers listener_failed, as SmsConsentTest expects.
                        ConsentRemoteCall.servicesAvailable = words[1].equals("on");
                        System.out.println("services " + (ConsentRemoteCall.servicesAvailable ? "available" : "unavailable"));
                        break;
                    default:
                        // A missing method becomes "" and missing JSON becomes null, so
                        // "ir.doonesh.zehnazma/initial_link getInitialLink" calls with no
                        // argument.
                        AtomicReference<String> answer = host.call(words[0], words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : null);
                        host.waitFor(1000, () -> answer.get() != null); // replies made on the store's or server's thread
                }
            } catch (Exception e) {
                // A missing word (ArrayIndexOutOfBoundsException) or a bad number
                // (NumberFormatException) lands here, and only that one command fails.
                System.out.println("failed: " + e);
            }
        }
        host.quit();
        push.stop();
        ads.stop();
    }
}
