package com.bumptech.glide;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

/** Not Glide: R8-merged Compose helpers (composableLambda) and the Financial Connections theme's colours and typography. */
public final class d_2 {
    /** The Financial Connections colours by position: a text, p and s the brand gradient ends (packed colours). */
    public static final class Colors {
        public final long a;
        public final long p;
        public final long s;

        public Colors(long a, long p, long s) {
            this.a = a;
            this.p = p;
            this.s = s;
        }
    }

    /** The Financial Connections typography: c the title style, f the body style. */
    public static final class Typography {
        public final Object c;
        public final Object f;

        public Typography(Object c, Object f) {
            this.c = c;
            this.f = f;
        }
    }

    public static final CompositionLocal<Colors> LOCAL_COLORS = new CompositionLocal<>(() ->
            new Colors(0xFF30313DL << 32, 0xFF0074D4L << 32, 0xFF635BFFL << 32));

    public static final CompositionLocal<Typography> LOCAL_TYPOGRAPHY = new CompositionLocal<>(() ->
            new Typography(new androidx.compose.ui.text.TextStyle(0L, 24f, null, null, null),
                    new androidx.compose.ui.text.TextStyle(0L, 16f, null, null, null)));

    /** composableLambda(composer, key, block): the block, run as the composable content. */
    public static Object q(Object composer, int key, Object block) {
        return block;
    }

    public static Colors P(ComposerImpl composer) {
        return (Colors) composer.l(LOCAL_COLORS);
    }

    public static Typography U(ComposerImpl composer) {
        return (Typography) composer.l(LOCAL_TYPOGRAPHY);
    }

    /** composableLambda(key, tracked, block): the block itself runs as the composable. */
    public static Object s(int key, Object block, boolean tracked) {
        return block;
    }

    /** Size(width, height) packed as float bits, width high. */
    public static long f(int width, int height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
