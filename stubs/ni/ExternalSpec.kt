// Stand-in for the payment SDK's partner-auth external spec: the URL to open outside the app.
package ni

data class ExternalSpec(val url: String)
