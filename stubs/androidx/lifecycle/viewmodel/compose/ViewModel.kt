// Stand-in for AndroidX lifecycle-viewmodel-compose: viewModel() creates the model once per slot through the factory.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Composable
inline fun <reified VM : ViewModel> viewModel(factory: ViewModelProvider.Factory): VM =
    remember { factory.create(VM::class.java) }
