// Stand-in for navigation-compose's rememberNavController (app.navigation.NavSupport): one controller per composition slot.
package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.Navigator

object NavSupport {
    /**
     * The navigators are ignored here; rememberNavController adds them to the controller.
     */
    fun rememberController(navigators: Array<Navigator<*>>, composer: Composer): e7.d0_2 {
        val kept = composer.rememberedValue()
        if (kept is e7.d0_2) return kept
        return e7.d0_2().also { composer.updateRememberedValue(it) }
    }
}
