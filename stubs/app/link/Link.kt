// Stand-in for the payment SDK's Link screens (app.link.*): the nav graph (sign-up, verification, wallet), the launch effect, its handler's UI state (busy) and its results.
package app.link

import androidx.navigation.compose.NavGraphBuilder
import com.stripe.android.link.LinkActivity
import kotlinx.coroutines.CoroutineScope

object LinkNavGraph {
    @JvmField val builder: Function1<NavGraphBuilder, Unit> = { graph ->
        for (route in listOf("signUp", "verification", "wallet")) {
            graph.composable(route) { composer, _ -> composer.emit("LinkScreen", route, null) }
        }
    }
}

/** The activity's launch effect: hands the stored nav controller to the activity's navigator. */
class LaunchLambda(private val activity: LinkActivity, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.navigatorController = activity.navController
    }
}

open class LinkResult
class LinkCompleted : LinkResult()
class LinkCanceled : LinkResult()

data class LinkUiState(@JvmField val isBusy: Boolean)

class LinkHandler(initial: LinkUiState) {
    class State(@JvmField val flow: kotlinx.coroutines.flow.MutableStateFlow<LinkUiState>)
    @JvmField val state = State(kotlinx.coroutines.flow.MutableStateFlow(initial))
}
