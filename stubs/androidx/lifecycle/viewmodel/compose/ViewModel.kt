// Stand-in for AndroidX lifecycle-viewmodel-compose: viewModel() creates the model once per slot through the factory.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.s1_2
import androidx.lifecycle.w1_2

@Composable
inline fun <reified VM : s1_2> viewModel(factory: w1_2): VM =
    remember { factory.a(VM::class.java) as VM }
