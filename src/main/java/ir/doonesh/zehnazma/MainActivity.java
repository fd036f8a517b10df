/*
 * Wires the engine's method channels at startup. Payment calls go to a billing manager and ad
 * calls to an ads plugin. The initial-link and ntfy channels go to two PaymentMethodCallHandler
 * instances, told apart by their second argument.
 */
package ir.doonesh.zehnazma;

import app.channel.DispatchHandler;
import app.payment.BridavioBillingManager;
import app.payment.PaymentMethodCallHandler;
import app.sylevel.SyleVelPlugin;

import components.BazaarAdsPlugin;

import embedding.HostActivity;

import messaging.MessageChannel;

public class MainActivity extends HostActivity {
    /** Set by the first getInitialLink call; the launch link is handed out once. */
    public boolean initialLinkConsumed;

    @Override
    protected void configureEngine() {
        BridavioBillingManager billing = new BridavioBillingManager(this);
        MessageChannel payment = new MessageChannel(messenger, "ir.doonesh.zehnazma/payment");
        payment.setHandler(new DispatchHandler(0, billing));
        // The billing manager keeps a reference to the same channel that routes calls to it.
        billing.methodChannel = payment;
        MessageChannel ads = new MessageChannel(messenger, "ir.doonesh.zehnazma/bazaar_ads");
        ads.setHandler(new DispatchHandler(17, new BazaarAdsPlugin(this, ads)));
        new MessageChannel(messenger, "ir.doonesh.zehnazma/initial_link").setHandler(new PaymentMethodCallHandler(this, 0));
        new MessageChannel(messenger, "ir.doonesh.zehnazma/ntfy").setHandler(new PaymentMethodCallHandler(this, 1));
        addPlugin(new SyleVelPlugin());
    }
}
