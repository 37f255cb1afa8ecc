/*
 * Holds a pane's URL click handler and a mutable record of the last URL opened, when it was
 * opened, and the notice flag.
 */
package app.dordevik

import events.UrlClickHandler
import java.util.Date

/** A pane with a clickable data-access notice: the web URL a click opened (and when), and whether the notice sheet is shown. */
class DataAccessNoticeOwner(val urlClickHandler: UrlClickHandler) {
    var openedUrl: String? = null
    var openedAt: Date? = null
    var noticeShown = false

    companion object {
        const val PANE = "ACCOUNT_PICKER"
    }
}
