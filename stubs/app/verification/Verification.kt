// Stand-in for the payment SDK's OTP test-code helper (app.verification): CodeEntry.populateTestCode and the bound function reference that calls it.
package app.verification

import app.forms.CodeField
import kotlin.jvm.internal.FunctionReferenceImpl

object CodeEntry {
    /** Fills the element with the test-mode code. */
    @JvmStatic
    fun populateTestCode(element: CodeField) { element.code.value = "0".repeat(element.length) }
}

/** A bound reference to a static function of [owner] taking the receiver; invoke calls populateTestCode with it. */
class FieldFunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = CodeEntry.populateTestCode(boundReceiver as CodeField)
}
