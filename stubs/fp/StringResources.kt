// Stand-in for R8-merged helpers in fp.f0_2: the Payment SDK's stringResource (v by id, w by id with format arguments) and Compose's Offset(x, y) factory (d).
package fp

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext

object f0_2 {
    @JvmStatic fun d(x: Float, y: Float): Long = geometry.GeoOffset.pack(x, y)
    @JvmStatic fun v(id: Int, composer: Any?): String = ((composer as ComposerImpl).l(LocalContext) as Context).getString(id)
    @JvmStatic fun w(id: Int, args: Array<Any>, composer: ComposerImpl): String = (composer.l(LocalContext) as Context).getString(id, *args)
}
