// Stand-in for the Payment SDK's stringResource helpers under short names (fp.f0_2): v by id, w by id with format arguments; and Compose geometry's Offset(x, y) (d) and isSpecified (r).
package fp

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext

object f0_2 {
    @JvmStatic fun d(x: Float, y: Float): Long = geometry.GeoOffset.pack(x, y)
    @JvmStatic fun v(id: Int, composer: Any?): String = ((composer as ComposerImpl).l(LocalContext) as Context).getString(id)
    @JvmStatic fun w(id: Int, args: Array<Any>, composer: ComposerImpl): String = (composer.l(LocalContext) as Context).getString(id, *args)
    /** Whether an offset is specified. */
    @JvmStatic fun r(offset: Long): Boolean = offset != e1.c_2.Unspecified
}
