// Stand-in for Flutter's MethodChannel: a named channel that decodes each incoming call with its codec and encodes the one reply.
package io.flutter.plugin.common;

import channel.CallHandler;
import io.flutter.embedding.engine.FlutterEngine;
import java.nio.ByteBuffer;
import java.util.function.Consumer;
import reply.ReplyHandle;

public final class MethodChannel {
    public final String name;
    public final MethodCodec codec;
    private final FlutterEngine engine;
    private CallHandler handler;

    public MethodChannel(FlutterEngine engine, String name, MethodCodec codec) {
        this.engine = engine;
        this.name = name;
        this.codec = codec;
        engine.register(this);
    }

    public void setMethodCallHandler(CallHandler handler) {
        this.handler = handler;
    }

    /** Sends a call to the Dart side; the host keeps it. */
    public void invokeMethod(String method, Object arguments) {
        engine.toDart(name, codec.encodeMethodCall(new channel.ChannelCall(method, arguments)));
    }

    /** A message from the Dart side: a null reply means not implemented. */
    public void onMessage(ByteBuffer message, Consumer<ByteBuffer> reply) {
        if (handler == null) {
            reply.accept(null);
            return;
        }
        // An exception from the handler reaches the caller here; Flutter's MethodChannel catches
        // it and replies with an error envelope.
        handler.onMethodCall(codec.decodeMethodCall(message), new ReplyHandle() {
            private boolean done;

            private void send(ByteBuffer envelope) {
                if (done) {
                    throw new IllegalStateException("Reply already submitted");
                }
                done = true;
                reply.accept(envelope);
            }

            @Override
            public void success(Object result) {
                send(codec.encodeSuccessEnvelope(result));
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                send(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
            }

            @Override
            public void notImplemented() {
                send(null);
            }
        });
    }
}
