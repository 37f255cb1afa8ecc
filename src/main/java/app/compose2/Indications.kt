/*
 * Supplies the indication composition local; its default factory gives
 * z.c2_2.DefaultDebugIndication, so a read yields null only where null is provided.
 */
package app.compose2

import androidx.compose.runtime.CompositionLocal

/** The indication a clickable shows (Compose foundation's Indication). */
typealias ClickIndication = z.j1_2

/** LocalIndication: the default indication unless one is provided. */
object Indications {
    @JvmField val local = CompositionLocal<ClickIndication?> { z.c2_2.DefaultDebugIndication }
}
