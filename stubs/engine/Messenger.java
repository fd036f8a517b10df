// Stand-in for the Flutter engine's binary messenger and the Dart side behind it: Dart-to-Java
// messages come in through dispatch (from the console or a test); Java-to-Dart messages go to
// the Dart stand-in in `dart` (none: empty reply, as when Dart has no handler).
package engine;

import android.os.Handler;
import android.os.Looper;

import concurrency.TaskQueue;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import messaging.BinaryReply;
import messaging.MessageHandler;
import messaging.TaskQueueOptions;

public class Messenger {
    private final Map<String, Object[]> handlers = new ConcurrentHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /** The Dart side: gets (channel, message) and returns its reply (null = empty reply). */
    public volatile BiFunction<String, ByteBuffer, ByteBuffer> dart;

    /** Java to Dart; the reply comes back on the main thread. */
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        BiFunction<String, ByteBuffer, ByteBuffer> dart = this.dart;
        ByteBuffer answer = dart == null ? null : dart.apply(channel, message);
        if (reply != null) {
            mainThread.post(() -> reply.reply(answer));
        }
    }

    public void setMessageHandler(String channel, MessageHandler handler, TaskQueue taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, new Object[]{handler, taskQueue});
        }
    }

    public TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options) {
        // The options are ignored, where the Flutter engine uses them to choose a serial or a
        // concurrent queue.
        return new TaskQueue();
    }

    /** Dart to Java: runs the channel's handler on the main thread (or its task queue); no handler → empty reply. */
    public void dispatch(String channel, ByteBuffer message, BinaryReply reply) {
        Object[] entry = handlers.get(channel);
        if (entry == null) {
            reply.reply(null);
            return;
        }
        Runnable run = () -> ((MessageHandler) entry[0]).onMessage(message, reply);
        if (entry[1] != null) {
            ((TaskQueue) entry[1]).executor.execute(run);
        } else {
            mainThread.post(run);
        }
    }
}
