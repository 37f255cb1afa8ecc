// Stand-in for Flutter's MethodCodec: method calls and reply envelopes to and from bytes.
package io.flutter.plugin.common;

import channel.ChannelCall;
import java.nio.ByteBuffer;

/**
 * decodeEnvelope returns errors as data; Flutter's throws FlutterException.
 */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(ChannelCall call);

    ChannelCall decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    /** Returns ["success", value] or ["error", code, message, details]. */
    Object[] decodeEnvelope(ByteBuffer envelope);
}
