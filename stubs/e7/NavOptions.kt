// Stand-in for AndroidX navigation's controller listeners/back stack, NavOptionsBuilder and PopUpToBuilder (e7.*).
package e7

interface ListConfig {
    val listeners: MutableList<yi.MutableListener>
    val entries: List<Any>
}

/** A back-stack entry: its destination and arguments. */
class ItemSpec(val destination: Any?, private val args: android.os.Bundle? = null) {
    fun arguments(): android.os.Bundle? = args
}

class HostListConfig : ListConfig {
    override val listeners = mutableListOf<yi.MutableListener>()
    override val entries = mutableListOf<Any>()
}

class NavigationBuilder {
    var launchSingleTop = false
    var popUpToRoute: String? = null
    var popUpToId = -1
    var inclusive = false
    var saveState = false
}

class PopUpBuilder {
    var inclusive = false
    var saveState = false
}
