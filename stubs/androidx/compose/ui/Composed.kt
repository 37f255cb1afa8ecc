// Stand-in for Compose UI's composed modifiers: ComposedModifier keeps its factory; materialize expands each one with the composer.
package androidx.compose.ui

import androidx.compose.runtime.Composer

class ComposedModifier(val factory: Function3<Modifier, Composer, Int, Modifier>) : Modifier.Element

/** Replaces every composed element by what its factory builds, keeping the order. */
fun Composer.materialize(modifier: Modifier): Modifier = modifier.foldIn<Modifier>(Modifier) { acc, element ->
    acc.then(if (element is ComposedModifier) materialize(element.factory.invoke(Modifier, this, 0)) else element)
}
