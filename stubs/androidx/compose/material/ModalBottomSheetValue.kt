// Stand-in for Compose material's ModalBottomSheetValue.
package androidx.compose.material

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }
