// Stand-in for Compose runtime's slot-table and node-update types (SlotWriter, RememberManager, CompositionContext, SkippableUpdater, Updater, invalidApplier) and the float state.
package androidx.compose.runtime

/** Writes slots of a group being moved or inserted; the stand-in keeps slots in the composer. */
class SlotWriter

/** Collects remembered objects entering and leaving the composition. */
interface RememberManager

/** A parent composition; [movableContentStateResolve] resolves the state of movable content (the stand-in holds none, so nothing resolves). */
open class CompositionContext {
    open fun movableContentStateResolve(): Any? = null
}

/** Node updates of an inlined layout, skipped when the composer skips. */
class SkippableUpdater<T>(@JvmField val composer: Composer)

/** Node updates of an inlined layout: set applies a setter to the open node. */
class Updater<T>(@JvmField val composer: Composer) {
    fun set(value: Any?, block: Function2<Any?, Any?, Any?>) = pf.f_2.set(composer as ComposerImpl, value, block)
}

fun invalidApplier(): Nothing = pf.f_2.invalidApplier()

/** A float held by value (floatValue). */
interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

/**
 * A plain field with no snapshot tracking, unlike Compose's mutableFloatStateOf.
 */
fun mutableFloatStateOf(value: Float): MutableFloatState = object : MutableFloatState {
    override var floatValue = value
    override fun getValue(): Float = floatValue
    override fun setValue(value: Float) { floatValue = value }
}
