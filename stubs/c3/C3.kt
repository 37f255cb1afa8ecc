// Stand-in for AndroidX core's ResourcesCompat under its short name (c3.p_2: getFont).
package c3

import android.content.Context
import android.graphics.Typeface

object p_2 {
    @JvmStatic fun getFont(context: Context, id: Int): Typeface? = context.resources.getFont(id)
}
