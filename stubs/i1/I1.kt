// Stand-in for Compose UI graphics' Painter under its short name (i1.b_2): what it paints.
package i1

open class b_2(@JvmField val name: String)
