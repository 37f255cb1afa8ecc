package app.ui2

/** The material colours (Compose material's Colors). */
typealias p0_2 = androidx.compose.material.Colors
