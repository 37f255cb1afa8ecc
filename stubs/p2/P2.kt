// Stand-in for Compose UI's dialog window under its short names (p2.p_2 DialogWindowProvider, p2.n_2 DialogLayout holding the dialog's window).
package p2

import android.content.Context
import android.view.Window
import android.widget.FrameLayout

interface p_2

class n_2(context: Context, @JvmField val window: Window) : FrameLayout(context), p_2
