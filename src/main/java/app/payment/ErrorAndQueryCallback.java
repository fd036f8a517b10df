/*
 * One Function1 class serves several billing callbacks, and the kind value picks the behaviour.
 * Each failure kind logs the Throwable and answers the ChannelResult once with a fixed error code,
 * using the error's message or a fixed fallback text. Kinds 5 and 7 receive callback holders and
 * fill them with further instances that share the same result: kind 4 and InitSuccessCallback for
 * consuming, kinds 2 and 3 for product details. Every kind that reaches the invoke switch returns
 * Unit.INSTANCE.
 */
package app.payment;

import kotlin.jvm.functions.Function1;

import billing.SkuDetails;

import callbacks.ConsumeCallbacks;
import callbacks.SkuDetailsCallbacks;

import checks.NullChecks;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import plugin.ChannelResult;

import kotlin.Unit;

import kotlin.collections.MapsKt;

public final class ErrorAndQueryCallback implements Function1 {

    // Selects which callback variant this instance runs
    public final int kind;
    public final ChannelResult result;


    public ErrorAndQueryCallback(ChannelResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelResult channelResult;
        switch (this.kind) {
            // Setup failure replies INIT_FAILED. The fallback text is used only when getMessage()
            // returns null.
            case 0:
                Throwable initError = (Throwable) obj;
                NullChecks.paramNotNull("error", initError);
                Log.e("BridavioPayment", "Billing setup failed", initError);
                String initMessage = initError.getMessage();
                this.result.error("INIT_FAILED", initMessage == null ? "Unable to connect to Cafe Bazaar" : initMessage, null);
                return Unit.INSTANCE;
            case 1:
                Throwable restoreError = (Throwable) obj;
                NullChecks.paramNotNull("error", restoreError);
                Log.e("BridavioPayment", "Unable to query purchases", restoreError);
                String restoreMessage = restoreError.getMessage();
                if (restoreMessage == null) {
                    restoreMessage = "Unable to query purchases";
                }
                this.result.error("RESTORE_FAILED", restoreMessage, null);
                return Unit.INSTANCE;
            // Success path for product details: one map per SkuDetails is built in list order and
            // sent in a single success call.
            case 2:
                List products = (List) obj;
                NullChecks.paramNotNull("products", products);
                // collectionSizeOrDefault gives the list size for collections, so three products
                // pre-size the list to 3. The 10 only applies to non-collection iterables.
                ArrayList productMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                Iterator productIterator = products.iterator();
                while (productIterator.hasNext()) {
                    SkuDetails details = (SkuDetails) productIterator.next();
                    productMaps.add(MapsKt.mapOf(
                        new Pair("productId", details.productId),
                        new Pair("title", details.title),
                        new Pair("description", details.description),
                        new Pair("price", details.price),
                        new Pair("priceMicros", 0L)
                    ));
                }
                this.result.success(productMaps);
                return Unit.INSTANCE;
            case 3:
                Throwable queryError = (Throwable) obj;
                NullChecks.paramNotNull("error", queryError);
                Log.e("BridavioPayment", "Unable to query products", queryError);
                String queryMessage = queryError.getMessage();
                this.result.error("QUERY_FAILED", queryMessage == null ? "Unable to query products" : queryMessage, null);
                return Unit.INSTANCE;
            case 4:
                Throwable consumeError = (Throwable) obj;
                NullChecks.paramNotNull("error", consumeError);
                Log.e("BridavioPayment", "Unable to consume purchase", consumeError);
                String consumeMessage = consumeError.getMessage();
                this.result.error("CONSUME_FAILED", consumeMessage == null ? "Unable to consume purchase" : consumeMessage, null);
                return Unit.INSTANCE;
            // Installs the consume handlers on the holder. A successful consume then runs
            // InitSuccessCallback kind 1, which replies {success: true}, and a failed one runs
            // kind 4, which replies CONSUME_FAILED.
            case 5:
                ConsumeCallbacks consumeCallback = (ConsumeCallbacks) obj;
                NullChecks.paramNotNull("$this$consumeProduct", consumeCallback);
                channelResult = this.result;
                consumeCallback.onConsumed = new InitSuccessCallback(channelResult, 1);
                consumeCallback.onFailure = new ErrorAndQueryCallback(channelResult, 4);
                return Unit.INSTANCE;
            // A failed ownership check replies false rather than an error, so the caller cannot
            // tell a failure from not owning the product.
            case 6:
                Throwable checkError = (Throwable) obj;
                NullChecks.paramNotNull("error", checkError);
                Log.e("BridavioPayment", "Unable to check purchase", checkError);
                this.result.success(Boolean.FALSE);
                return Unit.INSTANCE;
            // Installs the product-detail handlers: kind 2 for the received list and kind 3 for a
            // failure.
            case 7:
                SkuDetailsCallbacks skuDetailsCallback = (SkuDetailsCallbacks) obj;
                NullChecks.paramNotNull("$this$getInAppSkuDetails", skuDetailsCallback);
                channelResult = this.result;
                skuDetailsCallback.onDetailsReceived = new ErrorAndQueryCallback(channelResult, 2);
                skuDetailsCallback.onFailure = new ErrorAndQueryCallback(channelResult, 3);
                return Unit.INSTANCE;
            // Any kind outside 0 to 7 lands here and reports LAUNCH_FAILED.
            default:
                Throwable launchError = (Throwable) obj;
                NullChecks.paramNotNull("error", launchError);
                Log.e("BridavioPayment", "Unable to launch purchase flow", launchError);
                String launchMessage = launchError.getMessage();
                this.result.error("LAUNCH_FAILED", launchMessage == null ? "Unable to launch purchase flow" : launchMessage, null);
                return Unit.INSTANCE;
        }
    }
}
