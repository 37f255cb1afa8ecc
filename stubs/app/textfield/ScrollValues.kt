// Stand-in for Compose foundation's ScrollState values: the scroll position.
package app.textfield

class ScrollValues(@JvmField var value: Int = 0)
