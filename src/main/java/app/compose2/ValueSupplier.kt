/*
 * Converts the current value of one State on each call, according to kind. Kinds 0, 6 and 7 box a
 * packed Long as an OffsetValue; 1 reports whether that offset is set; 2 reports whether a
 * ColorState is active; 5 reads a Boolean. Kind 3 wraps a function in a DataSource, 4 invokes a
 * stored Function0 and returns its StateHolder, and any other kind filters a list. Nothing is
 * cached, so each invoke reads the State again.
 */
package app.compose2

import androidx.compose.runtime.State
import app.compose.ColorState
import app.util.ComposeHelpers
import app.geometry.OffsetValue
import app.navigation.ItemHolder
import app.scroll.DataSource
import app.scroll.StateHolder

import kotlin.jvm.internal.Lambda

/**
 * A zero-argument supplier that reads one State. The stored value must have the type that
 * kind casts it to.
 */
class ValueSupplier(val source: State<Any?>, val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * From invoke, only kinds 1, 2 and 5 reach this method; any kind other than 1 and 2 reads the
     * State as a Boolean.
     */
    fun isEnabled(): Boolean {
        when (this.kind) {
            1 -> {
                return ComposeHelpers.isOffsetSet((this.source.getValue() as OffsetValue).packed)
            }

            2 -> {
                val state = this.source.getValue() as ColorState
                val active: Boolean
                // The state counts as active if the tracker is active, the activeFlag state is
                // true, or a non-null secondary is active; e.g. an inactive tracker, a false flag
                // and a null secondary give false.
                if (!state.tracker.isActive() && !(state.activeFlag.getValue() as Boolean)) {
                    val secondary = state.secondary
                    if (secondary == null || !secondary.isActive()) {
                        active = false
                    } else {
                        active = true
                    }
                } else {
                    active = true
                }
                return active
            }

            else -> {
                return this.source.getValue() as Boolean
            }
        }
    }

    /**
     * All branches return the same packed Long of the stored OffsetValue.
     */
    fun getColor(): Long {
        when (this.kind) {
            0 -> {
                return (this.source.getValue() as OffsetValue).packed
            }

            6 -> {
                return (this.source.getValue() as OffsetValue).packed
            }

            else -> {
                return (this.source.getValue() as OffsetValue).packed
            }
        }
    }

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val packed = this.getColor()
                return OffsetValue(packed)
            }

            1 -> {
                return this.isEnabled()
            }

            2 -> {
                return this.isEnabled()
            }

            3 -> {
                return DataSource(this.source.getValue() as Function1<Any?, Any?>)
            }

            4 -> {
                // The stored Function0 runs on every call, and its result must be a StateHolder or
                // the cast throws.
                return (this.source.getValue() as Function0<Any?>).invoke() as StateHolder
            }

            5 -> {
                return this.isEnabled()
            }

            6 -> {
                val packed = this.getColor()
                return OffsetValue(packed)
            }

            7 -> {
                val packed = this.getColor()
                return OffsetValue(packed)
            }

            else -> {
                // Keeps only the entries whose type name is "composable"
                val items = this.source.getValue() as List<*>
                // A new list is built on every call and keeps the input order. Every element must
                // be an ItemHolder, and an empty input gives an empty list.
                val list = ArrayList<Any?>()
                for (item in items) {
                    if ((item as ItemHolder).destination.typeName == "composable") {
                        list.add(item)
                    }
                }
                return list
            }
        }
    }
}
