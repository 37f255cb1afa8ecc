package app.platform.services;

import android.graphics.Paint;

/** The minimum size of a one-line text field: ten "H" in the default 14sp font, packed width high. */
public final class u1_2 {
    public static long b(b2.d0_2 style, androidx.compose.ui.unit.Density density, Object fontFamilyResolver) {
        Paint paint = new Paint();
        paint.setTextSize(14f * density.getFontScale() * density.getDensity());
        int width = (int) Math.ceil(paint.measureText("HHHHHHHHHH"));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
