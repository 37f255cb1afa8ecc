// Stand-in for AppCompatResources.getDrawable (ab.b_2) and Play services' package-manager wrapper (ab.c_2).
package ab

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable

object b_2 {
    @JvmStatic fun getDrawable(context: Context, resId: Int): Drawable? = context.getDrawable(resId)
}

/** Wrappers.packageManager(context) and its getPackageInfo(flags, packageName). */
class c_2(private val context: Context) {
    fun getPackageInfo(flags: Int, packageName: String): PackageInfo = context.packageManager.getPackageInfo(packageName, flags)

    companion object {
        // Builds a new wrapper per call; Play services' Wrappers reuses one.
        @JvmStatic fun packageManager(context: Context) = c_2(context)
    }
}
