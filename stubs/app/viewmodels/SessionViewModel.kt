// Stand-in for the payment SDK's session view model: events keeps what was posted.
package app.viewmodels

class SessionViewModel {
    class Events { @JvmField val posted = ArrayList<Any?>(); fun post(event: Any?) { posted.add(event) } }
    @JvmField val events = Events()
}
