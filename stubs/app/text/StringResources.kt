// Stand-in for Compose ui's stringResource(id) / stringResource(id, args) (app.text.StringResources): read through the composition's LocalContext.
package app.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object StringResources {
    fun get(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)
    fun format(id: Int, args: Array<Any?>, composer: Composer): String = composer.consume(LocalContext).getString(id, *args)
}
