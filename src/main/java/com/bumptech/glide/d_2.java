package com.bumptech.glide;

/**
 * R8-merged static helpers (composable lambdas, sizes).
 */
public final class d_2 {
    /** composableLambda(key, tracked, block): the block itself runs as the composable. */
    public static Object s(int key, Object block, boolean tracked) {
        return block;
    }

    /** Size(width, height) packed as float bits, width high. */
    public static long f(int width, int height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** validateMinMaxLines(minLines, maxLines): both at least 1 and minLines not above maxLines. */
    public static void n0(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
