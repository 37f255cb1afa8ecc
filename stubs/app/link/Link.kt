// Stand-in for the payment SDK's Link screens (app.link.*): the nav graph (sign-up, verification, wallet) and the launch effect.
package app.link

import androidx.compose.runtime.ComposerImpl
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
