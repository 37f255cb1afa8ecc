// Stand-in for Compose ui-geometry's Offset(x, y) packing: the raw float bits of x high, of y low.
package offsets;

public final class GeometryUtils {
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
