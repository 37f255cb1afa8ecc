// Stand-in for the payment SDK's merged click lambdas (EventCallback); kind 19 opens the clicked web URL on its pane.
package events

import app.dordevik.DataAccessNoticeOwner
import java.util.Date

class EventCallback(private val owner: Any?, private val uri: String, private val date: Date, private val kind: Int) : suspend (String) -> Unit {
    override suspend fun invoke(url: String) {
        (owner as DataAccessNoticeOwner).openedUrl = url
        owner.openedAt = date
    }
}
