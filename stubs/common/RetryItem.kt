// Stand-in for the Stripe SDK's retry item of an error block: a list item showing its retry content.
package common

class RetryItem(private val kind: Int, private val retry: (Any?, Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = retry(composer, 0)
}
