// Stand-in for AppCompatResources.getDrawable (ab.b_2.a0) and Play services' package-manager wrapper (ab.c_2).
package ab

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable

object b_2 {
    @JvmStatic fun a0(context: Context, resId: Int): Drawable? = context.getDrawable(resId)
}

/** Wrappers.packageManager(context); b is getPackageInfo(flags, packageName). */
class c_2(private val context: Context) {
    fun b(flags: Int, packageName: String): PackageInfo = context.packageManager.getPackageInfo(packageName, flags)

    companion object {
        @JvmStatic fun a(context: Context) = c_2(context)
    }
}
