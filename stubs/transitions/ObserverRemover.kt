// Stand-in for navigation-compose's dialog-host effect disposables: on dispose an entry or key leaves the visible list.
package transitions

import androidx.compose.runtime.DisposableEffectResult
import app.textfield.ScrollValues
import navhost.EntryNavigator
import navigation.BackStackEntry
import snapshots.StateList

class ObserverRemover private constructor(private val onDispose: () -> Unit) : DisposableEffectResult {
    /** Removes [key] from [list]. */
    constructor(list: StateList, key: Any?, scroller: ScrollValues) : this({ list.remove(key) })

    /** Tells [navigator] the entry's transition is complete, then removes it from [list]. */
    constructor(navigator: EntryNavigator, entry: BackStackEntry, list: StateList) : this({
        navigator.onTransitionComplete(entry)
        list.remove(entry)
    })

    override fun dispose() = onDispose()
}
