package com.bumptech.glide;

/**
 * R8-merged static helpers (composable lambdas, sizes).
 */
public final class d_2 {
    /** composableLambda(key, tracked, block): the block itself runs as the composable. */
    public static <T> T s(int key, T block, boolean tracked) {
        return block;
    }

    /** Size(width, height) packed as float bits, width high. */
    public static long f(int width, int height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Size(width, height) of float sides, packed the same way. */
    public static long f(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
