/*
 * A callback that receives the raw reply buffer for one sent message.
 */
package messaging;

import java.nio.ByteBuffer;

public interface BinaryReply {
    /** A null reply is the empty reply. */
    void reply(ByteBuffer reply);
}
