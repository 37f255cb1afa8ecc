package app.dordevik

import events.EventCallback
import java.util.Date

/**
 * Passes a clicked link to the owner's URL click handler, with a dedicated action
 * for the data access notice link.
 */
class DataAccessNoticeLoader(
    private val owner: DataAccessNoticeOwner,
    private val manifestKey: String,
) {

    /**
     * The date is taken when load runs; only the data access notice link gets its own action.
     */
    suspend fun load() {
        val date = Date()
        owner.urlClickHandler.handle(
            DataAccessNoticeOwner.PANE,
            manifestKey,
            EventCallback(owner, manifestKey, date, 19),
            mapOf("stripe://data-access-notice" to DataAccessNoticeAction(owner, null)),
        )
    }
}
