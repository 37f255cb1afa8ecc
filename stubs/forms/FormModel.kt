// Stand-in for the payment SDK's form model: the labels of its fields.
package forms

data class FormModel(val fields: List<String>)
