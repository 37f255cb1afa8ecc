// Stand-in for lifecycle's viewModelScope under the shrunk name xn.coroutineScopeOf.
package xn

fun coroutineScopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = i_2.viewModelScope(viewModel)
