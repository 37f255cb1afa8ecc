// Stand-in for Compose foundation's LazyItemScope: the receiver of a lazy-list item.
package androidx.compose.foundation.lazy

interface LazyItemScope
