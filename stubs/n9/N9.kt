// Stand-in for flutter_stripe's bridge context (n9.d_2): a Context wrapper.
package n9

import android.content.Context
import android.content.ContextWrapper

open class d_2(base: Context) : ContextWrapper(base)
