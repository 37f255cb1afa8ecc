// Stand-in for AndroidX core-view's SoftwareKeyboardControllerCompat under its short name (j.t0_2): the view whose keyboard it controls.
package j

import android.view.View

class t0_2(@JvmField val view: View, @JvmField val kind: Int)
