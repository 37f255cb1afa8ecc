// Stand-in for the payment SDK's address element: its fields (key order as in the SDK) and the Places-backed address type.
package app.address

enum class AddressField(@JvmField val key: String) {
    Name("name"), Line1("line1"), Line2("line2"), City("city"), State("state"), PostalCode("postal_code"), Country("country"), Phone("phone")
}

/** An address type that offers the search icon for the countries it supports, when Places is available. */
class PlacesAddressType(@JvmField val countries: Set<String>) {
    fun supportsSearch(country: String?, placesAvailable: Boolean): Boolean = placesAvailable && country in countries
}
