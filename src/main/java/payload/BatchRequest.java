/*
 * It is not itself a Map or an Iterable, so JsonObjectWriter needs an encoder registered for this
 * class.
 */
package payload;

import java.util.List;

/** The log requests sent in one upload; written through an object encoder of its class. */
public class BatchRequest {
    public final List<Object> logRequests;

    public BatchRequest(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
