// Stand-in for Compose ui-geometry's Offset constants: the packed Unspecified offset (NaN, NaN).
package geometry;

public final class PointOffset {
    public static final long defaultOffset = 0x7FC000007FC00000L;
}
