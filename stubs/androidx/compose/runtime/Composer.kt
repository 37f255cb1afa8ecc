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
    /** The public Composer calls, served by [ComposerImpl]'s short-named members. */
    fun startReplaceableGroup(key: Int) = (this as ComposerImpl).a0(key)
    fun endReplaceableGroup() = (this as ComposerImpl).t(false)
    val skipping: Boolean get() = (this as ComposerImpl).B()
    fun skipToGroupEnd() = (this as ComposerImpl).U()
    fun rememberedValue(): Any? = (this as ComposerImpl).E()
    fun updateRememberedValue(value: Any?) = (this as ComposerImpl).l0(value)
    fun <T> consume(key: CompositionLocal<T>): T = (this as ComposerImpl).l(key) as T
    fun changed(value: Any?): Boolean = (this as ComposerImpl).f(value)
    fun changedInstance(value: Any?): Boolean = (this as ComposerImpl).f(value)
    val inserting: Boolean get() = (this as ComposerImpl).M
    val compoundKeyHash: Int get() = (this as ComposerImpl).N
    val currentCompositionLocalMap: Map<Any, Any?> get() = (this as ComposerImpl).o()
    val applier: Applier<*> get() = (this as ComposerImpl).a
    /** startReusableNode opens the node's group, createNode or useNode the node; endNode closes both. */
    fun startReusableNode()
    fun <T> createNode(factory: () -> T) = (this as ComposerImpl).n(factory)
    fun useNode() = (this as ComposerImpl).n0()
    fun endNode()
    /** Runs [block] on the open node with [value]. */
    fun apply(value: Any?, block: Function2<Any?, Any?, Any?>) { block((this as ComposerImpl).currentNode(), value) }

    companion object {
        /** Value of a slot that holds nothing yet. */
        @JvmField val Empty: Any = object { override fun toString() = "Empty" }
    }

    /** More public calls under their names (app.runtime's mirror): start/end of groups and nodes, the key hash, locals. */
    fun isSkipping(): Boolean = (this as ComposerImpl).B()
    fun startGroup(key: Int) = (this as ComposerImpl).a0(key)
    fun endGroup(isNode: Boolean) = (this as ComposerImpl).t(isNode)
    val compoundHash: Int get() = (this as ComposerImpl).N
    fun currentLocals(): Map<Any, Any?> = (this as ComposerImpl).o()
    fun startNode() = (this as ComposerImpl).d0()
}

/** A restart group's scope; [d] re-invokes the composable with (composer, changed). */
class RecomposeScopeImpl {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
}

/** Sets the node-kind of nodes created by [ComposerImpl.n]. */
fun interface NodeFactory : Function0<Any?>

open class ComposerImpl(@JvmField val a: Applier<*> = Applier<Any?>()) : Composer {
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
    /** inserting: true on the first pass, false once [recompose] runs again over the slots. */
    @JvmField var M = true

    /** compositeKeyHash. */
    val N: Int get() = keys.fold(0) { h, k -> Integer.rotateLeft(h, 3) xor k }

    private fun start(key: Int) { keys.add(key); depth++ }
    private fun end() { check(depth > 0) { "end without start" }; keys.removeAt(keys.size - 1); depth-- }

    /** startRestartGroup. */
    fun b0(key: Int): ComposerImpl { start(key); restartScopes.add(RecomposeScopeImpl()); return this }
    /** endRestartGroup. */
    fun v(): RecomposeScopeImpl? { end(); return restartScopes.removeAt(restartScopes.size - 1) }
    /** startReplaceableGroup. */
    fun a0(key: Int) = start(key)
    /** end(isNode): closes a group; a node group also closes the node. */
    fun t(isNode: Boolean) { end(); if (isNode) popNode() }
    /** startDefaults / endDefaults / defaultsInvalid. */
    fun W() = start(-127)
    fun u() = end()
    fun A(): Boolean = false
    /** skipping is never true: every pass runs the code. */
    fun B(): Boolean = false
    fun U() {}
    /** rememberedValue / updateRememberedValue. */
    fun E(): Any? {
        if (slot == slots.size) slots.add(Composer.Empty)
        justRead = true
        return slots[slot++]
    }
    /** Writes the slot just read, or (with no read before it) a new slot at the current position. */
    fun l0(value: Any?) {
        if (justRead) slots[slot - 1] = value else slots.add(slot++, value)
        justRead = false
    }
    private var justRead = false
    /** changed: whether [value] differs from the one kept in its own slot on the last pass (the first pass counts as changed); keeps [value]. */
    fun f(value: Any?): Boolean {
        val kept = E()
        l0(value)
        return kept != value
    }
    fun g(value: Boolean): Boolean = f(value)
    fun d(value: Int): Boolean = f(value)
    fun h(value: Any?): Boolean = f(value)
    /** startReusableNode, createNode, useNode. */
    fun d0() = start(125)
    fun n(factory: Function0<Any?>) { beginNode(factory.invoke() as? Node ?: Node("layout")) }
    fun n0() { beginNode(Node("layout")) }
    /** currentCompositionLocalMap and consume. */
    fun o(): Map<Any, Any?> = HashMap(locals)
    fun l(local: Any): Any? = if (locals.containsKey(local)) locals[local] else (local as? CompositionLocal<*>)?.defaultValue?.invoke()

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
        slot = 0; M = false; root.children.clear(); run(content)
    }

    fun run(content: (ComposerImpl) -> Unit) {
        val prev = current.get()
        current.set(this)
        try { content(this) } finally { current.set(prev) }
    }

    // More calls under their public Compose names (files calling the composer directly).
    override fun isSkipping(): Boolean = B()
    override fun startGroup(key: Int) = a0(key)
    override fun endGroup(isNode: Boolean) = t(isNode)
    override val inserting: Boolean get() = M
    override val compoundKeyHash: Int get() = N
    override val currentCompositionLocalMap: Map<Any, Any?> get() = o()
    override fun currentLocals(): Map<Any, Any?> = o()
    override val applier: Applier<*> get() = a
    override fun startReusableNode() = d0()
    override fun startNode() = d0()
    override fun <T> createNode(factory: () -> T) = n(factory)
    override fun useNode() = n0()
    override fun changed(value: Any?): Boolean = f(value)
    fun current(local: Any): Any? = l(local)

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
    /** provides: the value this local takes inside a provider. */
    fun b(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    /** The value the current composition provides, else the default. */
    @Suppress("UNCHECKED_CAST")
    val current: T @Composable get() = ComposerImpl.currentComposer().l(this) as T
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
fun <T> remember(key1: Any?, calculation: () -> T): T = rememberSlot(ComposerImpl.currentComposer().f(key1), calculation)

@Composable
fun <T> remember(vararg keys: Any?, calculation: () -> T): T =
    rememberSlot(keys.fold(false) { invalid, key -> ComposerImpl.currentComposer().f(key) or invalid }, calculation)

@Suppress("UNCHECKED_CAST")
private fun <T> rememberSlot(invalid: Boolean, calculation: () -> T): T {
    val c = ComposerImpl.currentComposer()
    val v = c.E()
    if (invalid || v === Composer.Empty) {
        val n = calculation(); c.l0(n); return n
    }
    return v as T
}

class DisposableEffectScope {
    inline fun onDispose(crossinline block: () -> Unit): DisposableEffectResult =
        DisposableEffectResult { block() }
}

fun interface DisposableEffectResult { fun dispose() }

/** The public name of [EffectsKt.b]. */
@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    EffectsKt.b(key1, effect, ComposerImpl.currentComposer())

/** updateChangedFlags: each parameter's "same" state becomes "uncertain"; the force bit stays. */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and 0x12492492
    val highBits = flags and 0x24924924
    return (flags and 0x36db6db6.inv()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
