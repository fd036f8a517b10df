/*
 * Reads the upload reply with the platform JsonReader, keeping only nextRequestWaitMillis.
 */
package payload;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/** The server's reply to an upload: how long to wait before the next one (0 if it says nothing). */
public class BatchResponse {
    public final long nextRequestWaitMillis;

    public BatchResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static BatchResponse parse(BufferedReader reader) throws IOException {
        long wait = 0;
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            // Other names are skipped along with their values; if the key repeats, the last value
            // wins.
            if (!json.nextName().equals("nextRequestWaitMillis")) {
                json.skipValue();
            } else if (json.peek() == JsonToken.STRING) {
                wait = Long.parseLong(json.nextString());
            } else {
                wait = json.nextLong();
            }
        }
        json.endObject();
        return new BatchResponse(wait);
    }
}
