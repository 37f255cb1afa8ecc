// Stand-in for Compose runtime's rememberCoroutineScope holder: cancels the scope when forgotten.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) {
    fun onForgotten() = coroutineScope.cancel()
}
