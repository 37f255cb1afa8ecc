// Stand-in for the Flutter engine, a host: named channels carry encoded messages between this side and the Dart side, which is not rebuilt.
package io.flutter.embedding.engine;

import channel.ChannelCall;
import io.flutter.plugin.common.MethodChannel;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class FlutterEngine implements ln.f_2 {
    private final Map<String, java.util.function.BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> messageHandlers = new HashMap<>();
    private final Map<String, MethodChannel> channels = new HashMap<>();
    /** Calls this side made to Dart, decoded, in order. */
    public final List<String> receivedByDart = new ArrayList<>();

    public void register(MethodChannel channel) {
        channels.put(channel.name, channel);
    }

    public void toDart(String name, ByteBuffer message) {
        ChannelCall call = channels.get(name).codec.decodeMethodCall(message);
        receivedByDart.add(name + " " + call.method + " " + call.arguments);
    }

    /**
     * The Dart side's invokeMethod: encodes the call with the channel's codec, sends it and hands on the decoded reply:
     * ["success", value], ["error", code, message, details] or ["notImplemented"].
     */
    public void dartSend(String name, String method, Object arguments, Consumer<Object[]> onReply) {
        MethodChannel channel = channels.get(name);
        channel.onMessage(channel.codec.encodeMethodCall(new ChannelCall(method, arguments)), envelope -> onReply.accept(
                envelope == null ? new Object[] {"notImplemented"} : channel.codec.decodeEnvelope(envelope)));
    }

    /** dartSend that returns the reply, or null while none has come. */
    public Object[] dartCall(String name, String method, Object arguments) {
        Object[][] reply = new Object[1][];
        dartSend(name, method, arguments, r -> reply[0] = r);
        return reply[0];
    }

    /** makeBackgroundTaskQueue: this stand-in runs each handler on the calling thread. */
    @Override
    public Object makeBackgroundTaskQueue() {
        return new Object();
    }

    /** setMessageHandler for a message (not method) channel; null removes it. */
    @Override
    public void setMessageHandler(String channel, java.util.function.BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler, Object taskQueue) {
        // The taskQueue argument is ignored, so the handler runs on the sending thread; Flutter
        // runs it on that queue's background thread.
        if (handler == null) {
            messageHandlers.remove(channel);
        } else {
            messageHandlers.put(channel, handler);
        }
    }

    /** The Dart side's send on a message channel: a null reply means no handler is set. */
    public void dartMessage(String name, ByteBuffer message, Consumer<ByteBuffer> onReply) {
        java.util.function.BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler = messageHandlers.get(name);
        if (handler == null) {
            onReply.accept(null);
        } else {
            handler.accept(message, onReply);
        }
    }
}
