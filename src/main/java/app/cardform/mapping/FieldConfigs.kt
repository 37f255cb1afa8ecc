/*
 * Bundles small config holders for card-form fields: the address field list, the bank directory
 * and the per-field configs.
 */
package app.cardform.mapping

import app.address.AddressField
import app.forms.FieldIdentifier
import app.views.BankEntry

/** Every address field, in form order. */
object AddressFieldLists {
    /**
     * Copied from the enum's values, so the order is the enum's declaration order.
     */
    @JvmField val all: List<AddressField> = AddressField.values().toList()
}

/** The banks a BSB prefix is matched against, in lookup order. */
class BankDirectory(@JvmField val banks: List<BankEntry>)

class CheckboxConfig(@JvmField val fieldId: FieldIdentifier)

class SimpleFieldConfig(@JvmField val fieldId: FieldIdentifier)

/** A text field's config: transformer maps what is typed to what is shown. */
class TextConfig(@JvmField val transformer: Any?)
