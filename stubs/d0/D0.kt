// Stand-in for Compose foundation's LazyListState under its R8 name (d0.f0_2): the first visible item.
package d0

class f0_2(@JvmField var a: Int = 0)
