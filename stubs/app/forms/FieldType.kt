// Stand-in for the payment SDK's form field identifiers (uicore IdentifierSpec) under the app.forms names, and its field entry.
package app.forms

enum class FieldType { NAME, FIRST_NAME, LAST_NAME, EMAIL, PHONE, ADDRESS, CITY, POSTAL_CODE }

typealias FieldValue = app.entry.FieldValue
