// Stand-in for AndroidX fragment's view-binding hookup (a fragment container view gets the fragment manager) and Compose's UriHandler (opens a browser).
package platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

/** Kind 5: hands [manager] to a child view, kept as its fragment-manager tag. */
class ManagerAttach(private val manager: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        (view as View).setTag(com.e2esp.gemtour.R.id.fragment_manager_reference, manager)
        return Unit
    }
}

class UriOpener(private val context: Context) : v1.k2_2 {
    override fun openUri(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
