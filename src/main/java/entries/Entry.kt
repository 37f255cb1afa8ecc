/*
 * Data classes: entries with equal labels compare equal, as do matching groups.
 */
package entries

/** One entry of a list and the group that holds entries under a title. */
data class Entry(val label: String)

data class EntryGroup(val title: String, val entries: List<Entry>)
