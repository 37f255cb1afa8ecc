// Stand-in for Compose animation's AnimatedVisibilityScope: the receiver of AnimatedVisibility content.
package androidx.compose.animation

interface AnimatedVisibilityScope
