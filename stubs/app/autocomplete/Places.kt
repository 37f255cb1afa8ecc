// Stand-in for a Places-style autocomplete service: answers queries from the places it is given, no network.
package app.autocomplete

data class Prediction(@JvmField val placeId: String, @JvmField val primaryText: String, @JvmField val secondaryText: String)

/** A place with its address parts. */
data class Place(@JvmField val id: String, @JvmField val line1: String, @JvmField val city: String, @JvmField val postalCode: String, @JvmField val country: String)

class PlacesClient(private val places: List<Place>) {
    /** The places whose line or city contains the query, ignoring case. */
    fun findAutocompletePredictions(query: String): List<Prediction> =
        places.filter { query.isNotBlank() && (it.line1.contains(query, true) || it.city.contains(query, true)) }
            .map { Prediction(it.id, it.line1, it.city + ", " + it.country) }

    fun fetchPlace(placeId: String): Place? = places.firstOrNull { it.id == placeId }
}
