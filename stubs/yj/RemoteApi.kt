// Stand-in for the payment API client (a server that can't be had): answers from the requests it was sent, no network.
package yj

import wg.RequestOptions

class RemoteApi {
    private val items = mutableMapOf<String, MutableList<Map<String, Any?>>>()

    /** Stores the items under the endpoint; fails without an API key. */
    suspend fun uploadItems(endpoint: String, options: RequestOptions, list: List<Any>): Result<List<Any>> = runCatching {
        require(!options.apiKey.isNullOrBlank()) { "No API key provided" }
        items.getOrPut(endpoint) { mutableListOf() }.addAll(list.map { it as Map<String, Any?> })
        list
    }

    /** The item of that id stored under the path, or null. */
    suspend fun fetchDetails(options: RequestOptions, path: String, id: String): Map<String, Any?>? =
        items[path]?.firstOrNull { it["id"] == id }

    /** Up to limit items stored under the path, from offset on. */
    suspend fun loadPage(path: String, offset: Int, limit: Int, options: RequestOptions): List<Map<String, Any?>> =
        items[path].orEmpty().drop(offset).take(limit)

    suspend fun queryRange(path: String, offset: Int, limit: Int, options: RequestOptions): List<Map<String, Any?>> =
        loadPage(path, offset, limit, options)
}
