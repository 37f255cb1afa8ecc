// Stand-in for the payment SDK's country code and the countries that use postal codes.
package app.countries

data class CountryCode(@JvmField val value: String)

object CountryLists {
    @JvmField val postalCountries: Set<String> = setOf("US", "GB", "CA", "AU", "DE", "FR", "NL", "IT", "ES", "JP")
}
