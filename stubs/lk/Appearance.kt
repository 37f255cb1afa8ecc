// Stand-in for the Payment SDK's PaymentSheet.Appearance family under short names (lk.*): colours, shapes, typography, primary button, with their defaults.
package lk

/** PaymentSheet.Colors: a primary, b surface, c component, d componentBorder, e componentDivider, f onComponent, H onSurface, I subtitle, J placeholderText, K appBarIcon, L error. */
class j4_2(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int,
    @JvmField val f: Int, @JvmField val H: Int, @JvmField val I: Int, @JvmField val J: Int, @JvmField val K: Int,
    @JvmField val L: Int,
) {
    val primary get() = a
    val surface get() = b
    val component get() = c
    val componentBorder get() = d
    val componentDivider get() = e
    val onComponent get() = f
    val onSurface get() = H
    val subtitle get() = I
    val placeholderText get() = J
    val appBarIcon get() = K
    val error get() = L

    companion object {
        @JvmField val defaultLight = j4_2(
            0xFF0074D4.toInt(), 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt(), 0x33787880, 0x33787880, 0xFF000000.toInt(),
            0xFF000000.toInt(), 0x99000000.toInt(), 0x5C000000, 0x99000000.toInt(), 0xFFDF1B41.toInt(),
        )
        @JvmField val defaultDark = j4_2(
            0xFF0074D4.toInt(), 0xFF2E2E2E.toInt(), 0xFF2E2E2E.toInt(), 0xFF787880.toInt(), 0xFF787880.toInt(), 0xFFFFFFFF.toInt(),
            0xFFFFFFFF.toInt(), 0x99FFFFFF.toInt(), 0x61FFFFFF, 0xFFFFFFFF.toInt(), 0xFFFF5D7D.toInt(),
        )
    }
}

/** PaymentSheet.Shapes: a cornerRadiusDp, b borderStrokeWidthDp; default holds the defaults. */
class i5_2(@JvmField val a: Float, @JvmField val b: Float) {
    val cornerRadius get() = a
    val borderWidth get() = b
    companion object {
        @JvmField val default = i5_2(6f, 1f)
    }
}

/** PaymentSheet.Typography: a sizeScaleFactor, b fontResId; default holds the defaults. */
class j5_2(@JvmField val a: Float, @JvmField val b: Int?) {
    val sizeScaleFactor get() = a
    val fontResId get() = b
    companion object {
        @JvmField val default = j5_2(1f, null)
    }
}

/** PrimaryButtonColors: a background (null = the primary colour), b onBackground, c border, d successBackground, e onSuccessBackground. */
class f5_2(@JvmField val a: Int?, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int) {
    val background get() = a
    val onBackground get() = b
    val border get() = c
    val successBackground get() = d
    val onSuccessBackground get() = e
    companion object {
        @JvmField val defaultLight = f5_2(null, 0xFFFFFFFF.toInt(), 0x00000000, 0xFF24B47E.toInt(), 0xFFFFFFFF.toInt())
        @JvmField val defaultDark = f5_2(null, 0xFFFFFFFF.toInt(), 0x00000000, 0xFF24B47E.toInt(), 0xFFFFFFFF.toInt())
    }
}

/** PrimaryButtonShape: null parts take the general shapes. */
class g5_2(@JvmField val a: Float? = null, @JvmField val b: Float? = null) {
    val cornerRadius get() = a
    val borderWidth get() = b
}

/** PrimaryButtonTypography: a fontResId, b fontSizeSp. */
class h5_2(@JvmField val a: Int? = null, @JvmField val b: Float? = null) {
    val fontResId get() = a
    val fontSize get() = b
}

/** PrimaryButton appearance. */
class e5_2(
    @JvmField val a: f5_2 = f5_2.defaultLight,
    @JvmField val b: f5_2 = f5_2.defaultDark,
    @JvmField val c: g5_2 = g5_2(),
    @JvmField val d: h5_2 = h5_2(),
) {
    val colorsLight get() = a
    val colorsDark get() = b
    val shape get() = c
    val typography get() = d
}

/** PaymentSheet.Appearance (app.appearance.Appearance names it). */
class y3_2(
    @JvmField val a: j4_2 = j4_2.defaultLight,
    @JvmField val b: j4_2 = j4_2.defaultDark,
    @JvmField val c: i5_2 = i5_2.default,
    @JvmField val d: j5_2 = j5_2.default,
    @JvmField val e: e5_2 = e5_2(),
) {
    val colorsLight get() = a
    val colorsDark get() = b
    val shapes get() = c
    val typography get() = d
    val primaryButton get() = e
}
