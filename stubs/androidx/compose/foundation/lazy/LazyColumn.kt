// Stand-in for Compose foundation's LazyColumn: a "LazyColumn" node composing every item in order (LazyListScope = lazylist.ListScope, LazyListState = d0.f0_2).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

typealias LazyListScope = lazylist.ListScope
typealias LazyListState = d0.f0_2

fun LazyColumn(
    modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
    content: LazyListScope.() -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    // Every item is composed at once, unlike Compose, which composes only the visible ones.
    // reverseLayout, horizontalAlignment, flingBehavior and userScrollEnabled are ignored.
    val items = lazylist.ListContent().apply(content)
    val node = (composer as ComposerImpl).emitContainer("LazyColumn", null, modifier ?: Modifier, true) { items.compose(composer) }
    node.props["state"] = state
    node.props["contentPadding"] = contentPadding
    node.props["verticalArrangement"] = verticalArrangement
}
