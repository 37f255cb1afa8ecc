// Stand-in for the payment SDK's network response source (ti.ContentSource): its kotlinx Json decoder.
package ti

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class JsonDecoder(private val json: Json) {
    fun decode(strategy: DeserializationStrategy<*>, body: String): Any? = json.decodeFromString(strategy, body)
}

class ContentSource(val json: JsonDecoder = JsonDecoder(Json { ignoreUnknownKeys = true }))
