// Stand-in for the payment SDK's field entry pair (id → entry) and primary-button state.
package app.common

data class MappedPair(@JvmField val first: Any?, @JvmField val second: Any?)

data class PrimaryButtonState(val isProcessing: Boolean, val enabled: Boolean, val spec: app.paymentsheet.ButtonStateSpec)

object PrimaryButtonStates {
    @JvmStatic fun of(isProcessing: Boolean, enabled: Boolean, spec: app.paymentsheet.ButtonStateSpec) = PrimaryButtonState(isProcessing, enabled, spec)
}
