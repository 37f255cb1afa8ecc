// Stand-in for the Payment SDK's stringResource helpers under short names (fp.f0_2): by id, and by id with format arguments; and Compose geometry's Offset(x, y) and isSpecified.
package fp

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext

object f0_2 {
    @JvmStatic fun Offset(x: Float, y: Float): Long = geometry.GeoOffset.pack(x, y)
    @JvmStatic fun stringResource(id: Int, composer: Any?): String = ((composer as ComposerImpl).consume(LocalContext) as Context).getString(id)
    @JvmStatic fun stringResource(id: Int, args: Array<Any>, composer: ComposerImpl): String = (composer.consume(LocalContext) as Context).getString(id, *args)
    /** Whether an offset is specified. */
    @JvmStatic fun isSpecified(offset: Long): Boolean = offset != e1.c_2.Unspecified
}
