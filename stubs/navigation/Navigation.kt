// Stand-in for AndroidX navigation: back-stack entries, destinations with default arguments, a navigator that resolves destinations, and its state; a pane Destination and the sheet's ActivityContent.
package navigation

import android.content.Context
import android.os.Bundle

/**
 * withDefaults always returns a Bundle; NavDestination.addInDefaultArgs returns null when the args
 * are null and there are no defaults.
 */
class NavDestinationRef(@JvmField val route: String, private val defaults: Bundle = Bundle()) {
    /** The default arguments with [args] laid over them. */
    fun withDefaults(args: Bundle?): Bundle? = Bundle(defaults).apply { if (args != null) putAll(args) }
}

/** A pane destination, by route. */
class Destination(@JvmField val route: String) {
    override fun toString() = route
}

/** The native sheet's activity content. */
typealias ActivityContent = app.financial.ActivityContentLambda

class BackStackEntry(@JvmField val destination: Any?, private val args: Bundle?) {
    fun arguments(): Bundle? = args
}

class BackStackSource(@JvmField val context: Context?, private val host: Any?, @JvmField val viewModelProvider: Any?) {
    fun hostState(): Any? = host
}

class NavState(@JvmField val backStackSource: BackStackSource)

/** Resolves a destination by route in its graph. */
class NavigatorRef(private val graph: Map<String, NavDestinationRef>, private val state: NavState) {
    fun resolve(target: NavDestinationRef): NavDestinationRef? = graph[target.route]
    fun navState(): NavState = state
}
