package console;

import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import adserver.AdWebServer;

import android.app.Activity;
import android.content.Intent;

import ir.doonesh.zehnazma.R;

import org.bridavio.ads.internal.interstitial.InterstitialActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The console's ad server and ad web stand-ins, and the device's side of the interstitial
 * screen: `ads stock <placement> <package>...`, `ads screen` (opens the screen the app
 * started), `ads click`, `ads close`, `ads fail <n>` (next tracker calls), `ads events`.
 */
public class AdsStandIns {
    public final AdWebServer web;
    public final AdServer server;
    private final AppHost host;
    private Activity screen;

    public AdsStandIns(AppHost host) throws Exception {
        this.host = host;
        web = new AdWebServer();
        server = new AdServer(web);
        server.stock("home", "com.example.game");
        // The ads library reads its gRPC target from this property, so the host must be built
        // after the property is set.
        System.setProperty("org.bridavio.ads.grpc.target", server.target());
    }

    public String command(String[] words) throws Exception {
        // words[2] holds all remaining arguments as one string. stock and fail read args[0], so
        // they need at least one argument.
        String[] args = words.length > 2 ? words[2].split("\\s+") : new String[0];
        switch (words.length > 1 ? words[1] : "") {
            case "stock":
                server.stock(args[0], java.util.Arrays.copyOfRange(args, 1, args.length));
                return "placement " + args[0] + " stocked";
            case "screen":
                // This consumes the next started activity, so only an interstitial started since
                // the last check is found.
                Intent intent = shadowOf(host.activity).getNextStartedActivity();
                if (intent == null || !InterstitialActivity.class.getName().equals(intent.getComponent().getClassName())) {
                    return "no interstitial was started";
                }
                // Builds and sets up the interstitial screen from the intent the app used, then
                // runs the main looper.
                screen = Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get();
                host.step();
                return "interstitial shown";
            case "click":
            case "close":
                if (screen == null) {
                    return "no interstitial shown";
                }
                // "click" taps the ad image, and "close" taps the close button.
                screen.findViewById(words[1].equals("click") ? R.id.ad_image : R.id.close).performClick();
                host.step();
                // Any activity the tap started is read from the application's shadow. With none,
                // the reply tells whether the screen is finishing.
                Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return opened == null ? (screen.isFinishing() ? "interstitial closed" : "nothing opened") : "opened " + opened;
            case "fail":
                // web.failNext receives the parsed count n.
                web.failNext(Integer.parseInt(args[0]));
                return "next " + args[0] + " tracker calls fail";
            case "events":
                return "reported: " + server.events + "\ntracker calls: " + web.trackerHits;
            default:
                return "ads stock <placement> <package>... | ads screen | ads click | ads close | ads fail <n> | ads events";
        }
    }

    public void stop() {
        server.stop();
        web.stop();
    }
}
