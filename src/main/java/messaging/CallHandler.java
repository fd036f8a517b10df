/*
 * Handles one decoded method call and answers through the given result.
 */
package messaging;

public interface CallHandler {
    void onMethodCall(ChannelCall call, CallResult result);
}
