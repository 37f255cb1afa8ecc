/*
 * Supplies the Financial Connections theme through two composition locals. Their factories give
 * the default Colors and Typography when no provider is above, and colors and typography read the
 * current value from the composer. The remaining helpers return their block unchanged, pack sizes
 * into a long, or check line limits.
 */
package com.bumptech.glide;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

/** Not Glide: Compose helpers (composableLambda, Size packing, line-count checks) and the Financial Connections theme's colours and typography. */
public final class d_2 {
    /** The Financial Connections colours: the text colour and the brand gradient ends, blue and purple (packed colours). */
    public static final class Colors {
        public final long text;
        public final long brandBlue;
        public final long brandPurple;

        public Colors(long text, long brandBlue, long brandPurple) {
            this.text = text;
            this.brandBlue = brandBlue;
            this.brandPurple = brandPurple;
        }
    }

    /** The Financial Connections typography: the title style and the body style. */
    public static final class Typography {
        public final androidx.compose.ui.text.TextStyle title;
        public final androidx.compose.ui.text.TextStyle body;

        public Typography(androidx.compose.ui.text.TextStyle title, androidx.compose.ui.text.TextStyle body) {
            this.title = title;
            this.body = body;
        }
    }

    /**
     * Each colour is a 32-bit ARGB value shifted into the high half of the long, the way Compose
     * packs an sRGB Color; for example, 0xFF635BFF becomes 0xFF635BFF00000000.
     */
    public static final CompositionLocal<Colors> LOCAL_COLORS = new CompositionLocal<>(() ->
            new Colors(0xFF30313DL << 32, 0xFF0074D4L << 32, 0xFF635BFFL << 32));

    /**
     * Both styles pass 0L for colour and differ only in size, 24 against 16.
     */
    public static final CompositionLocal<Typography> LOCAL_TYPOGRAPHY = new CompositionLocal<>(() ->
            new Typography(new androidx.compose.ui.text.TextStyle(0L, 24f, null, null, null),
                    new androidx.compose.ui.text.TextStyle(0L, 16f, null, null, null)));

    public static Colors colors(ComposerImpl composer) {
        return (Colors) composer.consume(LOCAL_COLORS);
    }

    public static Typography typography(ComposerImpl composer) {
        return (Typography) composer.consume(LOCAL_TYPOGRAPHY);
    }

    /** composableLambda(key, tracked, block): the block itself runs as the composable. */
    public static <T> T composableLambda(int key, T block, boolean tracked) {
        // Key and tracked are ignored, so nothing is cached or keyed here.
        return block;
    }

    /** Size(width, height) packed as float bits, width high. */
    public static long size(int width, int height) {
        // The ints are widened to floats before their bits are taken, so size(3, 4) puts the bits
        // of 3f above those of 4f. Masking the height stops a negative float's sign from spilling
        // into the width half.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Size(width, height) of float sides, packed the same way. */
    public static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** validateMinMaxLines(minLines, maxLines): both at least 1 and minLines not above maxLines. */
    public static void validateMinMaxLines(int minLines, int maxLines) {
        // Zero or negative counts are checked first, so validateMinMaxLines(0, 0) reports the
        // positivity rule rather than the ordering one, while (2, 1) fails the second check.
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /** rememberComposableLambda(composer, key, block): the block itself runs as the composable. */
    public static <T> T rememberComposableLambda(androidx.compose.runtime.Composer composer, int key, T block) {
        return block;
    }
}
