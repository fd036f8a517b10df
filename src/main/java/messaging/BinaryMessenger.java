/*
 * The native end of channel messaging: messages travel as ByteBuffers and are routed by channel
 * name to a single handler per channel.
 */
package messaging;

import concurrency.TaskQueue;

import java.nio.ByteBuffer;

/**
 * Sends binary messages to the Dart side and routes incoming ones to per-channel handlers.
 */
public interface BinaryMessenger {
    /** Sends a message; the reply (null = empty) arrives through {@code reply} if it is not null. */
    void send(String channel, ByteBuffer message, BinaryReply reply);

    /** Sends a message without waiting for a reply. */
    void send(String channel, ByteBuffer message);

    /** Sets (or with null clears) the handler of a channel. */
    void setMessageHandler(String channel, MessageHandler handler);

    /** Sets (or with null clears) the handler of a channel; its messages run on the task queue. */
    void setMessageHandler(String channel, MessageHandler handler, TaskQueue taskQueue);

    /**
     * Creates a queue to pass to the three-argument setMessageHandler.
     */
    TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options);
}
