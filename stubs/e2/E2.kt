// Stand-in for Compose UI text's font span under its short name (e2.b_2): a TypefaceSpan for a resolved Typeface.
package e2

import android.graphics.Typeface
import android.text.style.TypefaceSpan

class b_2(@JvmField val typeface: Typeface) : TypefaceSpan(typeface)
