// Stand-in for navigation-compose's DialogNavigator: it records entries whose transition completed.
package navhost

import navigation.BackStackEntry

class EntryNavigator {
    val completed = ArrayList<BackStackEntry>()
    fun onTransitionComplete(entry: BackStackEntry) {
        // The entry is only recorded; DialogNavigator instead marks the transition complete in its
        // navigator state.
        completed.add(entry)
    }
}
