// Stand-in for path_provider_android's pigeon codec (zn.b_2.INSTANCE): the standard message codec.
package zn;

import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;

public final class b_2 {
    public static final b_2 INSTANCE = new b_2();

    public ByteBuffer encodeMessage(Object message) {
        return StandardMethodCodec.INSTANCE.encodeMessage(message);
    }

    public Object decodeMessage(ByteBuffer message) {
        return StandardMethodCodec.INSTANCE.decodeMessage(message);
    }
}
