// Stand-in for the payment SDK's form field entry: the value a field holds.
package app.entries

class FieldEntry(val value: String?)
