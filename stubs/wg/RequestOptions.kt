// Stand-in for the payment SDK's request options: the API key and the connected account.
package wg

data class RequestOptions(val apiKey: String?, val account: String?)
