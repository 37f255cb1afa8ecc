// Stand-in for Financial Connections' Async and sheet state under short names (ui.*): Uninitialized d_2, Loading b_2 (Async, Loading, Pending), Success c_2 (Loaded), Fail a_2 (ErrorState; b or error the error), also named LoadState and app.async.*; the sheet view model x_2 and its state holder; the state selector flow h_2.
package ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** Async: a() (also get() and value()) is the value, when there is one. */
sealed class e_2 {
    open fun a(): Any? = null
    fun get(): Any? = a()
    fun value(): Any? = a()
}
typealias Async = e_2
typealias Loading = b_2
typealias LoadState = e_2
typealias Pending = b_2
typealias Loaded = c_2
typealias ErrorState = a_2
object d_2 : e_2() {
    /** The instance, as callers read it. */
    @JvmField val b = this
}
class b_2(private val value: Any? = null) : e_2() { override fun a() = value }
data class c_2(private val value: Any?) : e_2() { override fun a() = value }
data class a_2(@JvmField val b: Throwable, private val value: Any? = null) : e_2() {
    override fun a() = value
    val error: Throwable get() = b
}

/** The sheet's state: a the web auth flow state. */
class i_2(@JvmField val a: Any?)

/** Holds the sheet state: a its current value (getValue), flow the same value as a flow. */
class StateHolder(initial: i_2) {
    @JvmField val flow = MutableStateFlow<Any?>(initial)
    @JvmField val a: androidx.compose.runtime.MutableState<Any?> = object : androidx.compose.runtime.MutableState<Any?> {
        override fun getValue(): Any? = flow.value
        override fun setValue(value: Any?) { flow.value = value }
    }
}

/** A view model of the Financial Connections sheet. */
abstract class h0_2 : androidx.lifecycle.ViewModel()

/** The activity's sheet view model: g its component, f its state. */
class x_2(@JvmField val g: Any?, @JvmField val f: StateHolder) : h0_2()

/** kind 0: the holder's state mapped by the selector. */
class h_2(holder: StateHolder, selector: Function1<Any?, Any?>, kind: Int) : Flow<Any?> by holder.flow.map({ selector.invoke(it) })
