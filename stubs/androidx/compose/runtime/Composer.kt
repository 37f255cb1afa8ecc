// Stand-in for Jetpack Compose runtime (Composer/ComposerImpl): runs composables in one pass, keeps remembered values by slot and records emitted nodes.
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** What a leaf composable emitted: kind, text, test tag, enabled; layouts hold children. */
class Node(val kind: String, var text: String? = null, var testTag: String? = null, var enabled: Boolean = true) {
    val children = ArrayList<Node>()
    /** Values set on a layout node (measure policy, locals, key hash, modifier). */
    val props = HashMap<String, Any?>()
    fun all(): List<Node> = listOf(this) + children.flatMap { it.all() }
    fun find(tag: String): Node? = all().firstOrNull { it.testTag == tag }
    override fun toString() = "$kind(${text ?: ""}${testTag?.let { " #$it" } ?: ""}${if (enabled) "" else " disabled"})$children"
}

/** The tree the composer builds nodes in. */
open class Applier<N>

interface Composer {
    /** The public Composer calls, served by [ComposerImpl]. */
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup() = (this as ComposerImpl).end(false)
    val skipping: Boolean get() = (this as ComposerImpl).isSkipping()
    fun skipToGroupEnd()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun <T> consume(key: CompositionLocal<T>): T = (this as ComposerImpl).consume(key as Any) as T
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean
    val inserting: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: Map<Any, Any?> get() = (this as ComposerImpl).currentLocals()
    val applier: Applier<*>
    /** startReusableNode opens the node's group, createNode or useNode the node; endNode closes both. */
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    /** Runs [block] on the open node with [value]. */
    fun apply(value: Any?, block: Function2<Any?, Any?, Any?>) { block((this as ComposerImpl).currentNode(), value) }

    companion object {
        /** Value of a slot that holds nothing yet. */
        @JvmField val Empty: Any = object { override fun toString() = "Empty" }
    }

    /** More public calls under their names (app.runtime's mirror): start/end of groups and nodes, the key hash, locals. */
    fun isSkipping(): Boolean
    fun startGroup(key: Int) = (this as ComposerImpl).startReplaceableGroup(key)
    fun endGroup(isNode: Boolean) = (this as ComposerImpl).end(isNode)
    val compoundHash: Int get() = (this as ComposerImpl).compoundKeyHash
    fun currentLocals(): Map<Any, Any?>
    fun startNode() = (this as ComposerImpl).startReusableNode()
}

/** A restart group's scope; [block] re-invokes the composable with (composer, changed). */
class RecomposeScopeImpl {
    @JvmField var block: Function2<Any?, Any?, Any?>? = null
}

/** Sets the node-kind of nodes created by [ComposerImpl.createNode]. */
fun interface NodeFactory : Function0<Any?>

open class ComposerImpl(override val applier: Applier<*> = Applier<Any?>()) : Composer {
    /** The context this composition was created in (movable content resolves through it). */
    @JvmField var parentContext: CompositionContext = CompositionContext()
    val root = Node("root")
    private val parents = ArrayList<Node>().apply { add(root) }
    private val slots = ArrayList<Any?>()
    private var slot = 0
    private val keys = ArrayList<Int>()
    private val restartScopes = ArrayList<RecomposeScopeImpl?>()
    private val disposers = ArrayList<() -> Unit>()
    val locals = HashMap<Any, Any?>()
    /** Groups opened and not yet closed; balanced calls leave it 0. */
    var depth = 0
        private set
    /** True on the first pass, false once [recompose] runs again over the slots. */
    override var inserting = true

    override val compoundKeyHash: Int get() = keys.fold(0) { h, k -> Integer.rotateLeft(h, 3) xor k }

    private fun start(key: Int) { keys.add(key); depth++ }
    private fun end() { check(depth > 0) { "end without start" }; keys.removeAt(keys.size - 1); depth-- }

    fun startRestartGroup(key: Int): ComposerImpl { start(key); restartScopes.add(RecomposeScopeImpl()); return this }
    /**
     * Always returns the scope, while Compose returns null when nothing in the group read state,
     * so no restart is needed.
     */
    fun endRestartGroup(): RecomposeScopeImpl? { end(); return restartScopes.removeAt(restartScopes.size - 1) }
    override fun startReplaceableGroup(key: Int) = start(key)
    /** Closes a group; a node group also closes the node. */
    fun end(isNode: Boolean) { end(); if (isNode) popNode() }
    fun startDefaults() = start(-127)
    fun endDefaults() = end()
    /**
     * Always false; in Compose it is true when the group's default values must be recomputed.
     */
    fun getDefaultsInvalid(): Boolean = false
    /** skipping is never true: every pass runs the code. */
    override fun isSkipping(): Boolean = false
    /**
     * Does nothing, unlike Compose, which moves the reader past the rest of the group's slots.
     */
    override fun skipToGroupEnd() {}
    override fun rememberedValue(): Any? {
        // Slots are read in call order across all groups, unlike Compose, which keys them by
        // group, so a pass that calls remember in a different order or count reads other calls'
        // values.
        if (slot == slots.size) slots.add(Composer.Empty)
        justRead = true
        return slots[slot++]
    }
    /** Writes the slot just read, or (with no read before it) a new slot at the current position. */
    override fun updateRememberedValue(value: Any?) {
        if (justRead) slots[slot - 1] = value else slots.add(slot++, value)
        justRead = false
    }
    private var justRead = false
    /** changed: whether [value] differs from the one kept in its own slot on the last pass (the first pass counts as changed); keeps [value]. */
    override fun changed(value: Any?): Boolean {
        val kept = rememberedValue()
        updateRememberedValue(value)
        return kept != value
    }
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    /**
     * Compares by equals, unlike Compose, which compares by identity here.
     */
    override fun changedInstance(value: Any?): Boolean = changed(value)
    override fun startReusableNode() = start(125)
    override fun <T> createNode(factory: () -> T) { beginNode(factory.invoke() as? Node ?: Node("layout")) }
    override fun useNode() { beginNode(Node("layout")) }
    /** currentCompositionLocalMap and consume. */
    override fun currentLocals(): Map<Any, Any?> = HashMap(locals)
    fun consume(local: Any): Any? = if (locals.containsKey(local)) locals[local] else (local as? CompositionLocal<*>)?.defaultValue?.invoke()

    private fun beginNode(node: Node) { parents.last().children.add(node); parents.add(node) }
    /** The node that node updaters write to. */
    fun currentNode(): Node = parents.last()

    /** endNode: closes the node and the group that startReusableNode opened. */
    override fun endNode() { end(); popNode() }
    private fun popNode() { check(parents.size > 1) { "no open node" }; parents.removeAt(parents.size - 1) }

    /** Adds a leaf node to the open node; the test tag comes from the modifier. */
    fun emit(kind: String, text: String?, modifier: Any?, enabled: Boolean = true): Node {
        val node = Node(kind, text, androidx.compose.ui.testTagOf(modifier), enabled)
        node.props["modifier"] = modifier
        parents.last().children.add(node)
        return node
    }

    /** Adds a node that holds what [content] emits. */
    fun emitContainer(kind: String, text: String?, modifier: Any?, enabled: Boolean, content: () -> Unit): Node {
        val node = emit(kind, text, modifier, enabled)
        parents.add(node)
        try { content() } finally { parents.removeAt(parents.size - 1) }
        return node
    }

    fun onDispose(block: () -> Unit) { disposers.add(block) }
    /** Runs the effects' onDispose blocks, last first. */
    fun dispose() { disposers.asReversed().forEach { it() }; disposers.clear() }

    /** Runs [content] again over the kept slots. */
    fun recompose(content: (ComposerImpl) -> Unit) {
        slot = 0; inserting = false; root.children.clear(); run(content)
    }

    fun run(content: (ComposerImpl) -> Unit) {
        val prev = current.get()
        current.set(this)
        try { content(this) } finally { current.set(prev) }
    }

    // More calls under their public Compose names (files calling the composer directly).
    override fun startGroup(key: Int) = startReplaceableGroup(key)
    override fun endGroup(isNode: Boolean) = end(isNode)
    override val currentCompositionLocalMap: Map<Any, Any?> get() = currentLocals()
    override fun startNode() = startReusableNode()
    fun current(local: Any): Any? = consume(local)

    /** CompositionLocalProvider(local provides value) { content }: the value holds while content runs. */
    fun provide(local: Any, value: Any?, content: () -> Unit) {
        val had = locals.containsKey(local)
        val old = locals.put(local, value)
        try { content() } finally { if (had) locals[local] = old else locals.remove(local) }
    }

    companion object {
        /** The composer that source-level composables (no compiler plugin) run on. */
        @JvmField val current = ThreadLocal<ComposerImpl?>()
        fun currentComposer(): ComposerImpl = current.get() ?: error("not in a composition")
    }
}

open class CompositionLocal<T>(@JvmField val defaultValue: (() -> T)?) {
    /** The value this local takes inside a provider. */
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    /** The value the current composition provides, else the default. */
    @Suppress("UNCHECKED_CAST")
    val current: T @Composable get() = ComposerImpl.currentComposer().consume(this) as T
}

class ProvidedValue<T>(@JvmField val local: CompositionLocal<T>, @JvmField val value: T)

/** CompositionLocalProvider: runs [content] with [values] provided, then restores the locals. */
fun provideLocals(composer: ComposerImpl, values: Array<out ProvidedValue<*>?>, content: () -> Unit) {
    val saved = HashMap(composer.locals)
    values.forEach { if (it != null) composer.locals[it.local] = it.value }
    try { content() } finally { composer.locals.clear(); composer.locals.putAll(saved) }
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = CompositionLocal(defaultFactory)

@Composable
fun <T> remember(calculation: () -> T): T = rememberSlot(false, calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberSlot(ComposerImpl.currentComposer().changed(key1), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    rememberSlot(keys.fold(false) { invalid, key -> ComposerImpl.currentComposer().changed(key) or invalid }, calculation)

@Suppress("UNCHECKED_CAST")
private fun <T> rememberSlot(invalid: Boolean, calculation: () -> T): T {
    val c = ComposerImpl.currentComposer()
    val v = c.rememberedValue()
    if (invalid || v === Composer.Empty) {
        val n = calculation(); c.updateRememberedValue(n); return n
    }
    return v as T
}

class DisposableEffectScope {
    inline fun onDispose(crossinline block: () -> Unit): DisposableEffectResult =
        DisposableEffectResult { block() }
}

fun interface DisposableEffectResult { fun dispose() }

/** DisposableEffect on the current composer. */
@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    EffectsKt.DisposableEffect(key1, effect, ComposerImpl.currentComposer())

/** updateChangedFlags: each parameter's "same" state becomes "uncertain"; the force bit stays. */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    return (flags and 0x36db6db6.inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
