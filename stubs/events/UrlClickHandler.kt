// Stand-in for the payment SDK's clickable-URL handler (financial connections): a known deep link runs its action, a web URL goes to the callback.
package events

class UrlClickHandler {
    suspend fun handle(pane: String, uri: String, onNetworkUrlClick: suspend (String) -> Unit, knownDeeplinkActions: Map<String, suspend () -> Unit>) {
        val action = knownDeeplinkActions[uri.substringBefore('?')]
        when {
            action != null -> action()
            uri.startsWith("https://") || uri.startsWith("http://") -> onNetworkUrlClick(uri)
        }
    }
}
