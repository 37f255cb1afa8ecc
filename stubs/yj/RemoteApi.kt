// Stand-in for the payment API client (a server that can't be had): answers from the requests it was sent, no network.
package yj

import wg.RequestOptions

class RemoteApi : wg.b0_2 {
    val analyticsFactory = wg.AnalyticsRequestFactory()
    val analyticsExecutor: Any = wg.DefaultAnalyticsSender()

    /** The failure's message, or null for a success. */
    fun describeResult(result: Result<*>): String? = result.exceptionOrNull()?.let { it.message ?: it.javaClass.name }

    private val items = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    private var requests = 0

    /**
     * Executes "https://host/v1/<path>/<id>": 200 with the item stored under the path with that id, else 404 with an
     * error body; each answer has a request-id. A URL that is not https fails as no connection.
     */
    override suspend fun a(request: wg.n_2): Any {
        val uri = java.net.URI(request.url)
        if (uri.scheme != "https") throw java.io.IOException("No connection to ${request.url}")
        val path = uri.path.removePrefix("/v1/").substringBeforeLast('/')
        val id = uri.path.substringAfterLast('/')
        val header = wg.Header("req_${++requests}")
        val item = items[path]?.firstOrNull { it["id"] == id }
            ?: return wg.c1_2(404, org.json.JSONObject(mapOf("error" to mapOf("message" to "No such $path: '$id'", "code" to "resource_missing"))).toString(), header)
        return wg.c1_2(200, org.json.JSONObject(item).toString(), header)
    }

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
