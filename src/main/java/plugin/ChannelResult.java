/*
 * Turns one call's success, error or not-implemented answer into a reply message and sends it
 * through the BinaryReply. All three paths go through send, whose atomic flag lets only the first
 * answer through and makes every later one throw.
 */
package plugin;

import java.util.concurrent.atomic.AtomicBoolean;

import messaging.BinaryReply;
import messaging.CallResult;
import messaging.MessageChannel;

/**
 * The answer to one incoming call: encodes the reply envelope and sends it through the binary
 * reply, once.
 */
public class ChannelResult implements CallResult {
    private final BinaryReply reply;
    private final AtomicBoolean done = new AtomicBoolean();

    public ChannelResult(BinaryReply reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        send(MessageChannel.encodeSuccess(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        send(MessageChannel.encodeError(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        // The not-implemented answer is a null message, with no envelope encoded.
        send(null);
    }

    private void send(java.nio.ByteBuffer message) {
        // getAndSet checks and sets the flag in one atomic step, so when two threads answer at
        // once exactly one of them is sent.
        if (done.getAndSet(true)) {
            throw new IllegalStateException("Reply already submitted");
        }
        reply.reply(message);
    }
}
