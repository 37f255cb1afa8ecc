// Stand-in for Compose UI dimensionResource under the resources names.
package resources

import androidx.compose.runtime.Composer

object Dimensions {
    @JvmStatic fun dimension(id: Int, composer: Composer): Float = androidx.compose.ui.res.dimensionResource(id, composer)
}
