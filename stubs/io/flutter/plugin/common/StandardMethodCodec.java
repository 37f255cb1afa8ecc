// Stand-in for Flutter's StandardMethodCodec and StandardMessageCodec (encodeMessage/decodeMessage): the binary format (null, booleans, int, long, double, String, byte[], List, Map).
package io.flutter.plugin.common;

import channel.ChannelCall;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private static final class Out extends ByteArrayOutputStream {
        void size(int n) {
            if (n < 254) {
                write(n);
            } else if (n <= 0xffff) {
                write(254);
                write(n & 0xff);
                write(n >>> 8);
            } else {
                write(255);
                fixed(n, 4);
            }
        }

        void fixed(long v, int n) {
            for (int i = 0; i < n; i++) {
                write((int) (v >>> (8 * i)) & 0xff);
            }
        }

        void value(Object v) {
            if (v == null) {
                write(0);
            } else if (v instanceof Boolean) {
                write((Boolean) v ? 1 : 2);
            } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
                write(3);
                fixed(((Number) v).intValue(), 4);
            } else if (v instanceof Long) {
                write(4);
                fixed((Long) v, 8);
            } else if (v instanceof Float || v instanceof Double) {
                write(6);
                while (count % 8 != 0) {
                    write(0);
                }
                fixed(Double.doubleToLongBits(((Number) v).doubleValue()), 8);
            } else if (v instanceof CharSequence) {
                write(7);
                bytes(v.toString().getBytes(StandardCharsets.UTF_8));
            } else if (v instanceof byte[]) {
                write(8);
                bytes((byte[]) v);
            } else if (v instanceof List) {
                write(12);
                size(((List<?>) v).size());
                for (Object o : (List<?>) v) {
                    value(o);
                }
            } else if (v instanceof Map) {
                write(13);
                size(((Map<?, ?>) v).size());
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    value(e.getKey());
                    value(e.getValue());
                }
            } else {
                // int[], long[], float[], double[] and BigInteger also end here, though Flutter's
                // codec encodes them.
                throw new IllegalArgumentException("Unsupported value: " + v);
            }
        }

        void bytes(byte[] b) {
            size(b.length);
            write(b, 0, b.length);
        }

        ByteBuffer buffer() {
            return ByteBuffer.allocateDirect(count).put(buf, 0, count);
        }
    }

    private static int size(ByteBuffer in) {
        int n = in.get() & 0xff;
        return n < 254 ? n : n == 254 ? in.getChar() : in.getInt();
    }

    private static byte[] bytes(ByteBuffer in) {
        byte[] b = new byte[size(in)];
        in.get(b);
        return b;
    }

    private static Object value(ByteBuffer in) {
        int type = in.get();
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return in.getInt();
            case 4: return in.getLong();
            case 6:
                in.position((in.position() + 7) & ~7);
                return in.getDouble();
            case 7: return new String(bytes(in), StandardCharsets.UTF_8);
            case 8: return bytes(in);
            case 12: {
                int n = size(in);
                ArrayList<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(value(in));
                }
                return list;
            }
            case 13: {
                int n = size(in);
                HashMap<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    map.put(value(in), value(in));
                }
                return map;
            }
            // The typed-array and big-integer tags that Flutter's codec reads are rejected here as
            // corrupted.
            default: throw new IllegalArgumentException("Message corrupted, type " + type);
        }
    }

    private static ByteBuffer in(ByteBuffer message) {
        // Rewinds and fixes little-endian order; Flutter's codec reads from the current position
        // in the platform's native order.
        message.rewind();
        return message.order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public ByteBuffer encodeMethodCall(ChannelCall call) {
        Out out = new Out();
        out.value(call.method);
        out.value(call.arguments);
        return out.buffer();
    }

    @Override
    public ChannelCall decodeMethodCall(ByteBuffer message) {
        ByteBuffer in = in(message);
        Object method = value(in);
        Object arguments = value(in);
        if (!(method instanceof String) || in.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new ChannelCall((String) method, arguments);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        Out out = new Out();
        out.write(0);
        out.value(result);
        return out.buffer();
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        Out out = new Out();
        out.write(1);
        out.value(code);
        out.value(message);
        out.value(details);
        return out.buffer();
    }

    @Override
    public Object[] decodeEnvelope(ByteBuffer envelope) {
        ByteBuffer in = in(envelope);
        // Any flag but 0 is read as an error and trailing bytes go unchecked; Flutter's codec
        // rejects both as a corrupted envelope.
        return in.get() == 0 ? new Object[] {"success", value(in)}
                : new Object[] {"error", value(in), value(in), value(in)};
    }

    /** StandardMessageCodec: one value per message. */
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        Out out = new Out();
        out.value(message);
        return out.buffer();
    }

    public Object decodeMessage(ByteBuffer message) {
        // Trailing bytes are not checked; Flutter's StandardMessageCodec rejects a message with
        // bytes left after its value.
        return message == null ? null : value(in(message));
    }
}
