// Stand-in for Compose foundation's RowScope under the slots names.
package slots

typealias SlotScope = androidx.compose.foundation.layout.RowScope
