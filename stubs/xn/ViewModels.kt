// Stand-in for lifecycle's viewModelScope under the shrunk name xn.coroutineScopeOf.
package xn

fun coroutineScopeOf(viewModel: androidx.lifecycle.s1_2): kotlinx.coroutines.CoroutineScope = i_2.Q(viewModel)
