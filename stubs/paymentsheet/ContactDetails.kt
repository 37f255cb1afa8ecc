// Stand-in for the payment SDK's address-element contact details (first name, email, phone, address line, city, postal code).
package paymentsheet

data class ContactDetails(
    val firstName: String?,
    val email: String?,
    val phone: String?,
    val address: String?,
    val city: String?,
    val postalCode: String?,
)
