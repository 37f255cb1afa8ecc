// Stand-in for Compose foundation's LazyListState under the app.textfield name (the same as d0.f0_2).
package app.textfield

typealias f0_2 = d0.f0_2
