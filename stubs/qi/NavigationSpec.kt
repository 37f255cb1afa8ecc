// Stand-in for the payment SDK's financial-connections navigation spec (qi.*): single-top and the pop-up target.
package qi

sealed class PopUpTarget(val inclusive: Boolean)

class CurrentRoute(inclusive: Boolean) : PopUpTarget(inclusive)

class RouteWithName(val route: String, inclusive: Boolean) : PopUpTarget(inclusive)

class NavigationSpec(val launchSingleTop: Boolean, val popUpTarget: PopUpTarget?)
