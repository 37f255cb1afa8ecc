// Stand-in for the Payment SDK's stringResource helpers under R8 names (fp.f0_2): v by id, w by id with format arguments; d is Compose's Offset(x, y) factory.
package fp

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext

object f0_2 {
    @JvmStatic fun v(id: Int, composer: androidx.compose.runtime.Composer): String = ((composer as ComposerImpl).l(LocalContext) as Context).getString(id)
    @JvmStatic fun w(id: Int, args: Array<Any>, composer: ComposerImpl): String = (composer.l(LocalContext) as Context).getString(id, *args)
    @JvmStatic fun d(x: Float, y: Float): Long = geometry.GeoOffset.pack(x, y)
}
