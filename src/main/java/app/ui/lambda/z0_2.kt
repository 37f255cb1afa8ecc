package app.ui.lambda

/** Content padding (Compose foundation's PaddingValues). */
typealias z0_2 = androidx.compose.foundation.layout.PaddingValues
