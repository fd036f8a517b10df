package i5;

import org.json.JSONException;
import org.json.JSONObject;

/** Details of one product, read from the store's DETAILS_LIST: a productId, c price, d title, e description. */
public final class c_2 {
    public final String a;
    public final String c;
    public final String d;
    public final String e;

    public c_2(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        this.a = object.optString("productId");
        this.c = object.optString("price");
        this.d = object.optString("title");
        this.e = object.optString("description");
    }
}
