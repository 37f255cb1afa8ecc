// Stand-in for Compose UI's LayoutDirection.
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
