// Stand-in for Compose foundation's BorderStroke under the borders names.
package borders

class BorderLine(@JvmField val width: Float, @JvmField val color: Long)
