// Stand-in for Play services' PlatformVersion under its R8 name (jo.x_2.e0 = at least Android O).
package jo

import android.os.Build

object x_2 {
    @JvmStatic fun e0(): Boolean = Build.VERSION.SDK_INT >= 26
}
