// Stand-in for the payment SDK's form field entry under app.fieldvalues: app.entry.FieldValue.
package app.fieldvalues

typealias FieldValue = app.entry.FieldValue
