// Stand-in for Compose foundation's text-field minimum-size holder (i0.i2_2): the inputs (layout direction, density, font resolver, style, typeface) and f the packed size.
package i0

class i2_2 {
    @JvmField var layoutDirection: Any? = null
    @JvmField var density: Any? = null
    @JvmField var fontFamilyResolver: Any? = null
    @JvmField var resolvedStyle: Any? = null
    @JvmField var typeface: Any? = null
    @JvmField var minSize: Long = 0L
}
