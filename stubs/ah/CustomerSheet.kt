// Stand-in for the payment SDK's customer sheet (ah.*): customer state, selection confirmation, view-model source and the "select payment method" view state.
package ah

/** a methods, b current selection, c method metadata, f editing, g brand-choice eligibility, h can edit. */
class m1_2(
    @JvmField val a: List<*>, @JvmField val b: uk.a0_2?, @JvmField val c: lk.Metadata?, @JvmField val f: Boolean,
    @JvmField val g: Any?, @JvmField val h: Boolean,
)

/** a the primary button is shown, b its label. */
class o1_2(@JvmField val a: Boolean, @JvmField val b: String?)

/** d the selection on open, i the config (c title, f merchant name), n whether Google Pay may be used. */
class i2_2(@JvmField val d: uk.a0_2?, @JvmField val i: Config, @JvmField val n: () -> Any?) {
    class Config(@JvmField val c: String?, @JvmField val f: String)
}

data class n2_2(
    val title: String?, val paymentMethods: List<*>, val selection: uk.a0_2?, val isLiveMode: Boolean, val primaryButtonVisible: Boolean,
    val isEditing: Boolean, val googlePayReady: Boolean, val selectionChanged: Boolean, val canEdit: Boolean, val isProcessing: Boolean,
    val primaryButtonLabel: String?, val mandateText: String?, val cbcEligible: Boolean,
)
