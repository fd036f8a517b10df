package billing.purchase;

import android.net.Uri;
import android.text.TextUtils;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import checks.NullChecks;

import com.google.android.gms.internal.play_billing.SharedHelpers;
import com.google.android.gms.internal.play_billing.ValueSupplier;

import datasource.SourceException;
import datasource.SourceInputStream;
import datasource.SourceSpec;

import ir.doonesh.zehnazma.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import lineparsing.LineValues;

import messaging.CallHandler;
import messaging.ChannelCall;
import messaging.CallResult;

import plugin.ChannelResult;

import org.json.JSONObject;

import parsing.StreamParser;

import purchases.Purchase;
import purchases.PurchaseState;

import rtp.ChannelFactory;
import rtp.DataChannel;
import rtp.TransferChannelFactory;
import rtp.UdpChannel;

import rtputil.RtpSpecs;

import summaries.SummarySource;

import transform.Transformer;

/**
 * Implements several callback interfaces at once; each override below serves one of them.
 */
public final class BillingPurchaseHandler implements SummarySource, StreamParser, Transformer, ChannelFactory, CallHandler {

    public static BillingPurchaseHandler instance;

    /**
     * Converts a JSON string containing purchase information into a [Purchase] object.
     *
     * Parses the provided JSON data to extract purchase details including order ID,
     * purchase token, developer payload, package name, purchase state, purchase time,
     * and product ID. These fields, together with the raw data and its signature, are
     * used to construct a [Purchase] instance.
     *
     * @param purchaseData The JSON string containing the purchase details.
     * @param dataSignature The signature of the purchase data.
     * @return A [Purchase] object constructed from the parsed JSON data.
     */
    public static Purchase parsePurchase(String purchaseData, String dataSignature) {
        try {
            NullChecks.checkNotNullParam("purchaseData", purchaseData);
            NullChecks.checkNotNullParam("dataSignature", dataSignature);
            // Malformed JSON throws JSONException, which leaves unchecked through rethrow.
            JSONObject jsonObject = new JSONObject(purchaseData);

            // optString returns an empty string for a missing key, so absent text fields come
            // through as empty, never null.
            String orderId = jsonObject.optString("orderId");
            NullChecks.checkNotNullValue("optString(RawJson.ORDER_ID)", orderId);
            String purchaseToken = jsonObject.optString("purchaseToken");
            NullChecks.checkNotNullValue("optString(RawJson.PURCHASE_TOKEN)", purchaseToken);
            String developerPayload = jsonObject.optString("developerPayload");
            NullChecks.checkNotNullValue("optString(RawJson.DEVELOPER_PAYLOAD)", developerPayload);
            String packageName = jsonObject.optString("packageName");
            NullChecks.checkNotNullValue("optString(RawJson.PACKAGE_NAME)", packageName);
            // A missing purchaseState reads as 0 and so counts as PURCHASED; every nonzero value
            // becomes REFUNDED.
            PurchaseState purchaseState =
                jsonObject.optInt("purchaseState") == 0 ? PurchaseState.PURCHASED : PurchaseState.REFUNDED;
            // A missing purchaseTime reads as 0.
            long purchaseTime = jsonObject.optLong("purchaseTime");
            String productId = jsonObject.optString("productId");
            NullChecks.checkNotNullValue("optString(RawJson.PRODUCT_ID)", productId);

            return new Purchase(
                orderId, purchaseToken,
                developerPayload, packageName,
                purchaseState, purchaseTime,
                productId, purchaseData,
                dataSignature);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Opens two UDP channels on neighbouring ports and returns the even-port one, paired with the
     * odd-port one. First on 5000: second on 5001, first returned. First on 5001: second on 5000,
     * second returned.
     */
    @Override
    public DataChannel openChannel(int channelId) throws SourceException {
        UdpChannel firstChannel = new UdpChannel();
        UdpChannel secondChannel = new UdpChannel();
        boolean evenPort = false;
        try {
            SourceSpec firstSpec = RtpSpecs.incomingSpec(0);
            firstChannel.dataSource.open(firstSpec);
            int localPort = firstChannel.localPort();
            if (localPort % 2 == 0) {
                evenPort = true;
            }
            // The second channel takes the neighbouring port of the first one.
            SourceSpec secondSpec = RtpSpecs.incomingSpec(evenPort ? localPort + 1 : localPort - 1);
            secondChannel.dataSource.open(secondSpec);
            if (evenPort) {
                firstChannel.pairedChannel = secondChannel;
                return firstChannel;
            }
            secondChannel.pairedChannel = firstChannel;
            return secondChannel;
        } catch (IOException e) {
            // Both channels go through SharedHelpers.closeQuietly, even one never opened, before the IOException
            // propagates.
            SharedHelpers.closeQuietly(firstChannel);
            SharedHelpers.closeQuietly(secondChannel);
            throw e;
        }
    }

    @Override
    public Object apply(Object value) {
        // The cast is unchecked; any value that is not a ValueSupplier throws ClassCastException.
        return ((ValueSupplier) value).get();
    }

    @Override
    public ChannelFactory fallbackFactory() {
        return new TransferChannelFactory();
    }

    @Override
    public Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        // Only the first line is parsed; an empty stream hands null to LineValues.parse.
        return LineValues.parse(new BufferedReader(new InputStreamReader(inputStream)).readLine());
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // Without a chosen entry, the "not set" string.
        if (TextUtils.isEmpty(listPreference.entry)) {
            return listPreference.context.getString(R.string.not_set);
        }
        return listPreference.entry;
    }

    /**
     * Every call, whatever its method, replies success with null; result must be a ChannelResult or
     * the cast throws.
     */
    @Override
    public void onMethodCall(ChannelCall call, CallResult result) {
        ((ChannelResult) result).success(null);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
