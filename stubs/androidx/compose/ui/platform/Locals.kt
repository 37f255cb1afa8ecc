// Stand-in for Compose UI platform locals and testTag: LocalContext, LocalDensity.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.TestTagElement
import androidx.compose.ui.unit.Density

@JvmField val LocalContext = CompositionLocal<Context> { throw IllegalStateException("CompositionLocal LocalContext not present") }
@JvmField val LocalDensity = CompositionLocal<Density> { throw IllegalStateException("CompositionLocal LocalDensity not present") }

fun Modifier.testTag(tag: String): Modifier = then(TestTagElement(tag))
