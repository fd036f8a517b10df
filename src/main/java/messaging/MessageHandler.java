/*
 * Receives one raw message and the reply through which to answer it.
 */
package messaging;

import java.nio.ByteBuffer;

public interface MessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
}
