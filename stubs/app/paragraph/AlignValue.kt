// Stand-in for Compose UI's TextAlign under the app.paragraph name (m2.l_2).
package app.paragraph

typealias AlignValue = m2.l_2
