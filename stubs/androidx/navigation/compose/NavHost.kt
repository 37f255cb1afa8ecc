// Stand-in for navigation-compose's NavHost and NavGraphBuilder: the graph's routes, the start route pushed on an empty back stack, the current route's content composed.
package androidx.navigation.compose

import androidx.compose.runtime.ComposerImpl

class NavGraphBuilder(val startDestination: String) {
    val destinations = LinkedHashMap<String, (ComposerImpl, e7.l_2) -> Unit>()
    fun composable(route: String, content: (ComposerImpl, e7.l_2) -> Unit) { destinations[route] = content }
}

/** NavHost(navController, startDestination, modifier, contentAlignment, route, 4 transitions, builder, composer, changed, defaults). */
fun NavHost(
    navController: e7.r_2, startDestination: String, modifier: Any?, contentAlignment: Any?, route: String?,
    enter: Any?, exit: Any?, popEnter: Any?, popExit: Any?, builder: Function1<NavGraphBuilder, Unit>,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    val graph = NavGraphBuilder(startDestination).also(builder)
    require(startDestination in graph.destinations) { "navigation destination $startDestination is not a direct child of this NavGraph" }
    if (navController.backStack.isEmpty()) navController.navigate(startDestination)
    val entry = navController.currentBackStackEntry!!
    val content = graph.destinations[entry.route] ?: throw IllegalArgumentException("Navigation destination ${entry.route} cannot be found in the navigation graph")
    val c = composer as ComposerImpl
    // Ignores the modifier, alignment and transitions, unlike navigation-compose, which animates
    // between entries.
    c.emitContainer("NavHost", entry.route, null, true) { content(c, entry) }
}
