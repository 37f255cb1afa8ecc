/*
 * A one-argument lambda with six stateless variants chosen by kind; the companion's fields share
 * one instance per variant. Each call casts the argument to the type its kind expects and throws
 * ClassCastException on a mismatch.
 */
package app.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import app.focus.FocusPropertiesScope
import app.geometry.OffsetValue
import app.measure.PlacementScopeRef
import app.node.DrawScopeRef
import app.semantics.RoleValue
import app.semantics.SemanticsKeys
import app.semantics.SemanticsPropertyTable

import kotlin.jvm.internal.Lambda

class SingletonLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        // Kind 2 only checks the argument type, and kind 3 ignores the density and returns the
        // default offset every time. Any kind outside 0 to 4 ends in the ScrollSnapshot branch.
        when (this.kind) {
            0 -> {
                val scope = argument as DrawScopeRef
                scope.drawContent()
                return Unit
            }

            1 -> {
                val properties = argument as FocusPropertiesScope
                properties.setCanFocus(false)
                return Unit
            }

            2 -> {
                argument as PlacementScopeRef
                return Unit
            }

            3 -> {
                argument as Density
                val packed = OffsetValue.defaultValue
                return OffsetValue(packed)
            }

            4 -> {
                val scope = argument as SemanticsPropertyReceiver
                val role = RoleValue.Button
                SemanticsKeys.roleKey.setValue(scope, SemanticsPropertyTable.properties[1], role)
                return Unit
            }

            else -> {
                // toInt truncates, so a Double 2.9 becomes index 2.
                val index = (argument as Number).toInt()
                return ScrollSnapshot(index)
            }
        }
    }

    companion object {
        @JvmField
        val drawContentOnly = SingletonLambda(0)

        @JvmField
        val nonFocusable = SingletonLambda(1)

        @JvmField
        val noopLayout = SingletonLambda(2)

        @JvmField
        val defaultOffset = SingletonLambda(3)

        @JvmField
        val semanticsRole = SingletonLambda(4)

        @JvmField
        val scrollFactory = SingletonLambda(5)
    }
}
