// Stand-in for the Payment SDK's API client pieces (wg.*): a_2 marker, n_2 request, c1_2 response (a status, e error, f request-id header, body), b0_2 executor.
package wg

interface a_2

open class n_2(@JvmField val url: String) {
    override fun toString() = "Request(url=$url)"
}

/** A response header value. */
class Header(@JvmField val a: String)

class c1_2(@JvmField val a: Int, @JvmField val body: String?, @JvmField val f: Header? = null) {
    @JvmField val e: Boolean = a < 200 || a >= 300
}

/** Runs a request (host: the payment API, not rebuilt here). */
interface b0_2 : y0_2 {
    suspend fun a(request: n_2): Any
}

interface y0_2
