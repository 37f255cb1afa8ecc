// Stand-in for Compose UI's TextStyle under the textstyle names.
package textstyle

/** TextStyle: font size (sp) and weight are what the stand-in keeps. */
class TextLook(@JvmField val fontSize: Float = Float.NaN, @JvmField val fontWeight: Int = 400)
