// Stand-in for Flutter's BasicMessageChannel under its short name (yk.c_2): decodes each message with its codec, encodes the handler's reply.
package yk;

import java.util.function.Consumer;

public final class c_2 {
    /** MessageHandler. */
    public interface Handler {
        void onMessage(Object message, Consumer<Object> reply);
    }

    private final ln.f_2 messenger;
    private final String name;
    private final zn.b_2 codec;
    private final Object taskQueue;

    public c_2(ln.f_2 messenger, String name, zn.b_2 codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setMessageHandler(Handler handler) {
        // A handler that throws propagates from here, while Flutter's BasicMessageChannel logs it
        // and replies null.
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMessage(codec.decodeMessage(message), result -> reply.accept(codec.encodeMessage(result))), taskQueue);
    }
}
