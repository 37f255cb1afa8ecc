// Stand-in for the payment SDK's merged click lambda (kind 28: run the Google Pay handler's pay action).
package app.clicks

import app.pay.PayHandler

class PayClickCallback(private val handler: PayHandler, private val kind: Int) : Function0<Unit> {
    override fun invoke() { handler.pay() }
}
