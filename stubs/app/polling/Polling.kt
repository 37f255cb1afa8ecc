// Stand-in for the payment SDK's polling screen: view model (cancel), state and status.
package app.polling

enum class PollingStatus { Active, Succeeded, Failed, Canceled }

class PollingState(@JvmField val status: PollingStatus)

class PollingViewModel {
    @JvmField var cancelled = false
    fun cancel() { cancelled = true }
}
