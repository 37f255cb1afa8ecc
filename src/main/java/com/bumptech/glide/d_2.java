package com.bumptech.glide;

/**
 * R8-merged static helpers (composable lambdas, packed sizes).
 */
public final class d_2 {
    /** A composable lambda under its group key: the block itself, as the stand-in composer tracks no lambdas. */
    public static <T> T s(int key, T block, boolean tracked) {
        return block;
    }

    /** Size(width, height), packed as float bits: width high, height low. */
    public static long f(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** rememberComposableLambda(composer, key, block): the block itself runs as the composable. */
    public static <T> T q(androidx.compose.runtime.Composer composer, int key, T block) {
        return block;
    }
}
