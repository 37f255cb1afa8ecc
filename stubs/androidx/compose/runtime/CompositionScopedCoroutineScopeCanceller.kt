// Stand-in for Compose runtime's rememberCoroutineScope holder: the remembered scope.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * Never cancels its scope, unlike Compose, which cancels it on leaving composition.
 */
class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope)
