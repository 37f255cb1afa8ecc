// Stand-in for Compose UI platform locals and testTag: LocalContext, LocalDensity.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.TestTagElement
import androidx.compose.ui.unit.Density

@JvmField val LocalContext = CompositionLocal<Context> { throw IllegalStateException("CompositionLocal LocalContext not present") }
@JvmField val LocalDensity = CompositionLocal<Density> { throw IllegalStateException("CompositionLocal LocalDensity not present") }
@JvmField val LocalFontFamilyResolver = CompositionLocal<androidx.compose.ui.text.font.FontFamilyResolver> { throw IllegalStateException("CompositionLocal LocalFontFamilyResolver not present") }
@JvmField val LocalLayoutDirection = CompositionLocal<androidx.compose.ui.unit.LayoutDirection> { throw IllegalStateException("CompositionLocal LocalLayoutDirection not present") }

fun Modifier.testTag(tag: String): Modifier = then(TestTagElement(tag))
