// Stand-in for Compose foundation's scrollable state under the app.scroll names: DataSource (ScrollableState from a delta consumer) and StateHolder.
package app.scroll

/** ScrollableState(consumeScrollDelta): dispatchRawDelta hands the delta to it and returns what it consumed. */
class DataSource(private val consume: Function1<Any?, Any?>) {
    fun dispatchRawDelta(delta: Float): Float = consume.invoke(delta) as Float
}

/** A state the factory of ValueSupplier kind 4 creates. */
open class StateHolder
