// Stand-in for AndroidX lifecycle-viewmodel-compose: viewModel(factory) is xn.i_2.viewModel with the composition's LocalViewModelStoreOwner, no key and the owner's creation extras.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.w1_2

/**
 * Takes only a factory; AndroidX also accepts an owner, key and extras.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(factory: w1_2): VM {
    val owner = checkNotNull(o4.b_2.LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: n4.a_2.Empty
    return xn.i_2.viewModel(VM::class.java, owner, null, factory, extras, ComposerImpl.currentComposer()) as VM
}
