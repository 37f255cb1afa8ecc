// Stand-in for AppCompat's AppCompatResources.getColorStateList under its short name (b3.h_2).
package b3

import android.content.Context
import android.content.res.ColorStateList

object h_2 {
    @JvmStatic fun getColorStateList(context: Context, resId: Int): ColorStateList? = context.getColorStateList(resId)
}
