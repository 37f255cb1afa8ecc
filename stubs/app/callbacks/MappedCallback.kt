// Stand-in for the payment SDK's merged callback lambdas: kinds 26 and 27 report processing completed to the sheet or wallet mapper.
package app.callbacks

class MappedCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            26 -> (target as app.wallet.SheetStateMapper).onCompleted.invoke()
            else -> (target as app.wallet.WalletStateMapper).onCompleted.invoke()
        }
    }
}
