// Stand-in for the payment SDK's Link helpers (v1.*): the URL opener (a browser intent) and the pop-up options block.
package v1

import android.content.Context
import android.content.Intent
import android.net.Uri

class LinkOpener(private val context: Context) {
    fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Kind 22: copies the target's inclusive flag into the pop-up builder. */
class PopUpOptions(private val target: qi.PopUpTarget, private val kind: Int) : Function1<e7.PopUpBuilder, Unit> {
    override fun invoke(builder: e7.PopUpBuilder) {
        builder.inclusive = target.inclusive
    }
}
