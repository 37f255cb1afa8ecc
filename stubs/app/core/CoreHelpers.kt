// Stand-in for lifecycle-viewmodel's viewModelScope under app.core.
package app.core

object CoreHelpers {
    @JvmStatic fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = xn.i_2.viewModelScope(viewModel)
}
