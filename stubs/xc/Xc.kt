// Stand-in for AndroidX customview-poolingcontainer under its R8 name (xc.b_2.R): a view's pooling-container listener holder.
package xc

import android.view.View
import java.util.WeakHashMap

class PoolingHolder {
    @JvmField val a = ArrayList<v1.l2_2>()
}

object b_2 {
    private val holders = WeakHashMap<View, PoolingHolder>()

    @JvmStatic fun R(view: View): PoolingHolder = holders.getOrPut(view) { PoolingHolder() }
}
