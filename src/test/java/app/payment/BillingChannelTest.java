package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.farsitel.bazaar.BazaarStore;
import com.farsitel.bazaar.StoreInstaller;

import console.AppHost;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The payment channel as MainActivity registers it, against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingChannelTest {
    private static final String PAYMENT = "ir.doonesh.zehnazma/payment";
    /**
     * Error answers end in "null" because AppHost prints null details through JSONObject.wrap.
     */
    private static final String CONNECTED = "success {\"success\":true,\"message\":\"Bridavio initialized\"}";
    private static final String NOT_READY = "error NOT_READY Billing client not ready null";

    private AppHost host;
    private BazaarStore store;

    /**
     * The host has no link, so it starts with ACTION_MAIN, and no output sink, so lines only go to
     * host.log. Passing bindable false makes the service unbindable, so the app must reach the
     * store by broadcasts.
     */
    private void start(boolean installed, boolean bindable) throws Exception {
        host = new AppHost(null, null);
        if (installed) {
            store = StoreInstaller.install(host.activity.getApplication(), StoreInstaller.PRODUCTS, bindable);
        }
    }

    /** Calls the payment channel and waits for the answer. */
    private String ask(String method, String json) throws Exception {
        AtomicReference<String> answer = host.call(PAYMENT, method, json);
        // Answers may arrive from background work after call() returns, so waitFor keeps pumping
        // the main looper for up to 5000 ms. The method name in the message identifies which call
        // timed out.
        assertTrue(method + " got no answer", host.waitFor(5000, () -> answer.get() != null));
        return answer.get();
    }

    private JSONArray list(String answer) throws Exception {
        // The whole answer is the assertion message, so an error answer shows its code and text
        // when the check fails.
        assertTrue(answer, answer.startsWith("success ["));
        return new JSONArray(answer.substring("success ".length()));
    }

    private boolean dartGot(String update) throws Exception {
        // Matches the exact line AppHost prints for a call made to Dart on the payment channel.
        return host.waitFor(5000, () -> host.log.contains("dart <= " + PAYMENT + " onPurchaseUpdated " + update));
    }

    @Test
    public void connectsOnceAndListsProductsTheStoreKnows() throws Exception {
        start(true, true);
        assertEquals(CONNECTED, ask("initBridavio", null));
        // A second initBridavio gives the same answer as the first.
        assertEquals(CONNECTED, ask("initBridavio", null));

        // Ids are trimmed, and duplicates, blanks and unknown ids are dropped. The five ids given
        // here end up as "coins" and "premium", in the order they were requested.
        JSONArray products = list(ask("getAvailableProducts", "{\"productIds\": [\" coins \", \"coins\", \"\", \"premium\", \"unknown\"]}"));
        assertEquals(2, products.length());
        JSONObject coins = products.getJSONObject(0);
        assertEquals("coins", coins.getString("productId"));
        assertEquals("100 coins", coins.getString("title"));
        assertEquals("A bag of coins", coins.getString("description"));
        assertEquals("10,000 Rial", coins.getString("price"));
        // PRODUCTS has no priceMicros field, so the value reads as 0.
        assertEquals(0, coins.getLong("priceMicros"));
        assertEquals("premium", products.getJSONObject(1).getString("productId"));
        assertEquals("success []", ask("getAvailableProducts", "{\"productIds\": [\" \"]}"));
        // A null argument behaves like an empty id list.
        assertEquals("success []", ask("getAvailableProducts", null));
    }

    @Test
    public void unpaidStoreOwnsNothing() throws Exception {
        start(true, true);
        ask("initBridavio", null);
        assertEquals("success false", ask("isPurchased", "{\"productId\": \"premium\"}"));
        assertEquals("success []", ask("restorePurchases", null));
        assertEquals("success []", ask("getPurchaseHistory", null));

        assertEquals("success {\"started\":true,\"productId\":\"premium\"}", ask("purchaseProduct", "{\"productId\": \"premium\"}"));
        // Closing the screen unpaid leaves nothing owned and reports USER_CANCELED to Dart.
        assertTrue(StoreInstaller.closePurchaseScreen(host.activity, store, false));
        assertTrue(dartGot("{\"status\":\"canceled\",\"code\":\"USER_CANCELED\",\"message\":\"Purchase canceled\"}"));
        assertEquals("success false", ask("isPurchased", "{\"productId\": \"premium\"}"));
    }

    @Test
    public void paidPurchaseIsOwnedRestoredAndConsumed() throws Exception {
        start(true, true);
        ask("initBridavio", null);
        // The padded id is trimmed before launching, and the answer reports the trimmed "coins".
        assertEquals("success {\"started\":true,\"productId\":\"coins\"}", ask("purchaseProduct", "{\"productId\": \" coins \"}"));
        assertTrue(StoreInstaller.closePurchaseScreen(host.activity, store, true));
        assertTrue(dartGot("{\"status\":\"success\",\"code\":\"PURCHASED\",\"message\":\"Purchase completed\"}"));

        assertEquals("success true", ask("isPurchased", "{\"productId\": \"coins\"}"));
        assertEquals("success false", ask("isPurchased", "{\"productId\": \"premium\"}"));
        JSONArray owned = list(ask("restorePurchases", null));
        assertEquals(1, owned.length());
        JSONObject purchase = owned.getJSONObject(0);
        assertEquals("coins", purchase.getString("productId"));
        assertEquals("PURCHASED", purchase.getString("purchaseState"));
        assertTrue(purchase.getBoolean("isAcknowledged"));
        // originalJson is compact JSON: parsing it and printing it again gives the same text.
        assertEquals(purchase.getString("originalJson"), new JSONObject(purchase.getString("originalJson")).toString());
        // The purchase history lists the same purchases, in the same form, as restorePurchases.
        assertEquals(owned.toString(), list(ask("getPurchaseHistory", null)).toString());

        String token = purchase.getString("purchaseToken");
        assertEquals("success {\"success\":true}", ask("consumePurchase", "{\"purchaseToken\": \"" + token + "\"}"));
        // After consuming, the product is no longer owned.
        assertEquals("success false", ask("isPurchased", "{\"productId\": \"coins\"}"));
    }

    @Test
    public void ownedPurchasesAreCollectedOverEveryPage() throws Exception {
        start(true, true);
        ask("initBridavio", null);
        // With one purchase per page and two purchases, restorePurchases must follow the
        // continuation to the second page to return both.
        store.pageSize = 1;
        store.addPurchase("coins");
        store.addPurchase("premium");
        JSONArray owned = list(ask("restorePurchases", null));
        assertEquals(2, owned.length());
        assertEquals("premium", owned.getJSONObject(1).getString("productId"));
        assertEquals("success true", ask("isPurchased", "{\"productId\": \"premium\"}"));
    }

    @Test
    public void olderStoresLaunchTheBuyIntentTheyHave() throws Exception {
        start(true, true);
        ask("initBridavio", null);
        store.buyIntentVersion = 1;
        assertEquals("success {\"started\":true,\"productId\":\"coins\"}", ask("purchaseProduct", "{\"productId\": \"coins\"}"));
        assertTrue(StoreInstaller.closePurchaseScreen(host.activity, store, true));
        assertTrue(dartGot("{\"status\":\"success\",\"code\":\"PURCHASED\",\"message\":\"Purchase completed\"}"));
    }

    @Test
    public void storeReachedByBroadcastsWhenTheServiceCannotBeBound() throws Exception {
        // Every operation, including buying, works over broadcasts when the service cannot be
        // bound.
        start(true, false);
        assertEquals(CONNECTED, ask("initBridavio", null));
        assertEquals(1, list(ask("getAvailableProducts", "{\"productIds\": [\"premium\"]}")).length());
        String token = store.addPurchase("premium");
        assertEquals("success true", ask("isPurchased", "{\"productId\": \"premium\"}"));
        assertEquals("success {\"success\":true}", ask("consumePurchase", "{\"purchaseToken\": \"" + token + "\"}"));
        assertEquals("success []", ask("restorePurchases", null));
        assertEquals("success {\"started\":true,\"productId\":\"coins\"}", ask("purchaseProduct", "{\"productId\": \"coins\"}"));
        assertTrue(StoreInstaller.closePurchaseScreen(host.activity, store, true));
        assertTrue(dartGot("{\"status\":\"success\",\"code\":\"PURCHASED\",\"message\":\"Purchase completed\"}"));
    }

    @Test
    public void errors() throws Exception {
        // No store is installed. Init fails, and every other method answers NOT_READY, except
        // isPurchased, which answers false and still rejects a blank id.
        start(false, true);
        assertEquals("error INIT_FAILED Bazaar is not installed or can't be used null", ask("initBridavio", null));
        assertEquals(NOT_READY, ask("getAvailableProducts", "{\"productIds\": [\"coins\"]}"));
        assertEquals(NOT_READY, ask("purchaseProduct", "{\"productId\": \"coins\"}"));
        assertEquals(NOT_READY, ask("restorePurchases", null));
        assertEquals(NOT_READY, ask("getPurchaseHistory", null));
        assertEquals(NOT_READY, ask("consumePurchase", "{\"purchaseToken\": \"t\"}"));
        assertEquals("success false", ask("isPurchased", "{\"productId\": \"coins\"}"));
        assertEquals("error INVALID_PRODUCT Product ID is required null", ask("isPurchased", "{\"productId\": \" \"}"));
        assertEquals("notImplemented", ask("getSubscriptions", null));

        // Installing the store later lets a new initBridavio succeed without a new host. Before
        // that, an unsupported in-app flag makes init fail.
        store = StoreInstaller.install(host.activity.getApplication(), StoreInstaller.PRODUCTS, true);
        store.inAppSupported = false;
        assertEquals("error INIT_FAILED In app billing is not supported in this version of installed Bazaar null", ask("initBridavio", null));
        store.inAppSupported = true;
        assertEquals(CONNECTED, ask("initBridavio", null));
        assertEquals("error INVALID_PRODUCT Product ID is required null", ask("purchaseProduct", "{\"productId\": \"\"}"));
        assertEquals("error INVALID_TOKEN Purchase token is required null", ask("consumePurchase", "{\"purchaseToken\": \" \"}"));
        // An unknown token makes the store's consume fail, and the store's message is carried
        // inside CONSUME_FAILED.
        assertEquals("error CONSUME_FAILED Consume request failed: It's from Bazaar null", ask("consumePurchase", "{\"purchaseToken\": \"unknown\"}"));
        assertEquals("error LAUNCH_FAILED Bazaar answered with an error null", ask("purchaseProduct", "{\"productId\": \"unknown\"}"));

        // With the store failing, queries and restores answer with their own error codes, while
        // isPurchased still answers false.
        store.failing = true;
        assertEquals("error QUERY_FAILED Bazaar answered with an error null", ask("getAvailableProducts", "{\"productIds\": [\"coins\"]}"));
        assertEquals("error RESTORE_FAILED Response code is not valid null", ask("restorePurchases", null));
        assertEquals("success false", ask("isPurchased", "{\"productId\": \"coins\"}"));
    }
}
