/*
 * Writes and reads its four fields in one fixed order, so writeToParcel and read must change
 * together.
 */
package app.payment.ui

import android.os.Parcel
import android.os.Parcelable
import paymentsheet.ContactDetails

/** The collected address: name, contact details, phone number and the checkbox, each optional. */
data class ProfileState(
    @JvmField val name: String?,
    @JvmField val contact: ContactDetails?,
    @JvmField val phoneNumber: String?,
    @JvmField val checkboxChecked: Boolean?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A null contact writes a null list, which read turns back into a null contact; otherwise
        // six strings go in this order.
        out.writeStringList(contact?.run { listOf(firstName, email, phone, address, city, postalCode) })
        out.writeString(phoneNumber)
        out.writeValue(checkboxChecked)
    }

    companion object {
        @JvmStatic
        fun read(parcel: Parcel): ProfileState {
            val name = parcel.readString()
            val contactFields = parcel.createStringArrayList()
            // Fields are taken by position, so the list needs six entries or indexing throws.
            val contact = contactFields?.let { ContactDetails(it[0], it[1], it[2], it[3], it[4], it[5]) }
            return ProfileState(name, contact, parcel.readString(), parcel.readValue(null) as Boolean?)
        }
    }
}
