/*
 * A suspend action that only sets the owner's noticeShown flag to true, returning without
 * suspending.
 */
package app.dordevik

import kotlin.coroutines.Continuation

/** The "stripe://data-access-notice" link's action: shows the data-access notice sheet. */
class DataAccessNoticeAction(private val owner: DataAccessNoticeOwner, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.noticeShown = true
    }
}
