// Stand-in for the payment SDK's image loader (network host): loads a URL on a background thread; with no fetcher set every load fails (no network).
package app.image

import java.util.concurrent.CompletableFuture

class ImageLoader(private val fetch: ((String) -> Any)? = null) {
    /** The loads asked for, in order. */
    val requests = ArrayList<CompletableFuture<Any>>()

    /** The image at [url], or a failure; completes off the calling thread. */
    fun load(url: String): CompletableFuture<Any> = CompletableFuture.supplyAsync {
        (fetch ?: throw java.io.IOException("No network: $url")).invoke(url)
    }.also { requests.add(it) }
}
