// Stand-in for Compose UI graphics' Painter under its R8 name (i1.b_2): what it paints.
package i1

open class b_2(@JvmField val name: String)
