// Stand-in for Kotlin's Unit and Compose Material's progress indicator under the basics names: UnitValue, Indicators.
package basics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object UnitValue {
    @JvmField val instance: Unit = Unit
}

object Indicators {
    /** CircularProgressIndicator(modifier, color): a "Spinner" node. */
    @JvmStatic
    fun spinner(modifier: Modifier?, color: Long, composer: Composer, changed: Int, defaults: Int) {
        (composer as ComposerImpl).emit("Spinner", null, modifier).props["color"] = color
    }

    /** A loading placeholder box. */
    @JvmStatic
    fun placeholder(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        (composer as ComposerImpl).emit("Placeholder", null, modifier)
    }
}
