// Stand-in for the Stripe SDK's Instant Debits view model: completing a step finishes the flow with a result.
package banklink

import bankresult.BankAccountResult

class LinkStep(@JvmField val name: String)

class BankLinkViewModel {
    var finishedStep: LinkStep? = null
        private set
    var result: BankAccountResult? = null
        private set

    companion object {
        /** complete$default: mask bits 4 and 8 take the defaults of the last two arguments. */
        @JvmStatic fun complete(vm: BankLinkViewModel, step: LinkStep, result: BankAccountResult, userInitiated: Boolean, mask: Int) {
            vm.finishedStep = step
            vm.result = result
        }
    }
}
