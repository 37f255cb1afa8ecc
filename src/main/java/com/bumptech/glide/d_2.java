package com.bumptech.glide;

/**
 * R8-merged static helpers (composable lambdas, sizes).
 */
public final class d_2 {
    /** composableLambda(key, tracked, block): the block itself runs as the composable. */
    public static Object s(int key, Object block, boolean tracked) {
        return block;
    }

    /** rememberComposableLambda(composer, key, block): the block itself, as s gives it. */
    public static Object q(Object composer, int key, Object block) {
        return block;
    }

    /** Size(width, height) packed as float bits, width high. */
    public static long f(int width, int height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
