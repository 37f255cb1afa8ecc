// Stand-in for Flutter's JSONMethodCodec: calls as {"method", "args"} and replies as [result] or [code, message, details], in UTF-8 JSON.
package io.flutter.plugin.common;

import channel.ChannelCall;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONMethodCodec implements MethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    private static ByteBuffer bytes(Object json) {
        byte[] b = json.toString().getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocateDirect(b.length).put(b);
    }

    private static String text(ByteBuffer buffer) {
        // Rewinds first, so a buffer whose position sits at its end is still read whole; Flutter's
        // StringCodec reads from the current position.
        buffer.rewind();
        byte[] b = new byte[buffer.remaining()];
        buffer.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    private static Object unwrap(Object value) {
        return value == JSONObject.NULL ? null : value;
    }

    @Override
    public ByteBuffer encodeMethodCall(ChannelCall call) {
        try {
            return bytes(new JSONObject().put("method", call.method).put("args", JSONObject.wrap(call.arguments)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ChannelCall decodeMethodCall(ByteBuffer message) {
        try {
            JSONObject json = new JSONObject(text(message));
            return new ChannelCall(json.getString("method"), unwrap(json.opt("args")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return bytes(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return bytes(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }

    @Override
    public Object[] decodeEnvelope(ByteBuffer envelope) {
        try {
            JSONArray json = new JSONArray(text(envelope));
            // Any length but one is read as an error, without Flutter's checks for three elements
            // and a String code.
            return json.length() == 1 ? new Object[] {"success", unwrap(json.get(0))}
                    : new Object[] {"error", json.get(0), unwrap(json.get(1)), unwrap(json.get(2))};
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid envelope", e);
        }
    }
}
