// Stand-in for Compose runtime's SnapshotStateList: a mutable list of entries.
package snapshots

/**
 * A plain ArrayList: no snapshot records its reads or writes, so a change here triggers no
 * recomposition, unlike Compose's SnapshotStateList.
 */
class StateList : ArrayList<Any?>()
