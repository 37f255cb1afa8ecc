/*
 * Names the billing-address collection mode that a card form is built with.
 */
package app.cardform.mapping

/** Which billing-address fields a form collects: Automatic (by country), Never or Full. */
class AddressConfig(@JvmField val collectionMode: CollectionMode) {
    enum class CollectionMode { Automatic, Never, Full }
}
