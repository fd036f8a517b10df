/*
 * Builds a {success:false, message} reply from the error's description and passes it to the
 * activity's runOnUiThread. That runs the reply at once when already on the UI thread and posts it
 * otherwise. first must be a BazaarAdsPlugin and third a CallResult, or the casts fail.
 */
package holders;

import aderrors.AdError;

import components.BazaarAdsPlugin;

import java.util.LinkedHashMap;
import java.util.Map;

import messaging.CallResult;

/**
 * A triple that can answer: as an ads load callback (plugin, placement id, result) it answers a
 * failed load on the UI thread.
 */
public final class CallbackTriple extends ValueTriple {
    public CallbackTriple(Object first, Object second, Object third) {
        super(first, second, third);
    }

    public void onFailure(AdError error) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", Boolean.FALSE);
        reply.put("message", error.getDescription());
        ((BazaarAdsPlugin) first).activity.runOnUiThread(() -> ((CallResult) third).success(reply));
    }
}
