package com.bumptech.glide;

/**
 * R8-merged static helpers (composable lambdas).
 */
public final class d_2 {
    /** rememberComposableLambda(key, block): the block itself runs as the composable. */
    public static Object q(androidx.compose.runtime.Composer composer, int key, Object block) {
        return block;
    }
}
