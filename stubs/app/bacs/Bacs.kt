// Stand-in for the payment SDK's Bacs mandate confirmation: the model keeps the actions it handled.
package app.bacs

class BacsBackAction private constructor() {
    companion object { @JvmField val instance = BacsBackAction() }
}

class BacsConfirmationModel {
    @JvmField val handled = ArrayList<Any>()
    fun handle(action: Any) { handled.add(action) }
}
