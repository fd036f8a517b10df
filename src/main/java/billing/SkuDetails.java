/*
 * Parses one product's JSON text into four strings when it is constructed; text that is not a JSON
 * object throws JSONException from the constructor.
 */
package billing;

import org.json.JSONException;
import org.json.JSONObject;

/** Details of one product, read from the store's DETAILS_LIST. */
public final class SkuDetails {
    public final String productId;
    public final String price;
    public final String title;
    public final String description;

    public SkuDetails(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        // optString gives its default for a missing key instead of failing, so absent fields don't
        // stop the parse.
        this.productId = object.optString("productId");
        this.price = object.optString("price");
        this.title = object.optString("title");
        this.description = object.optString("description");
    }
}
