// Stand-in for Compose foundation's text-field minimum-size holder (i0.i2_2): the inputs (layout direction, density, font resolver, style, typeface) and f the packed size.
package i0

class i2_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
