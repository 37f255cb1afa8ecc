// Stand-in for Compose's FontFamily.Resolver under its R8 name (g2.r_2): the font-family resolver.
package g2

typealias r_2 = androidx.compose.ui.text.font.FontFamilyResolver
