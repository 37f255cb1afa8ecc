// Stand-in for Compose UI's Owner (AndroidComposeView): counts the semantics changes it is told of.
package app.platform

open class OwnerView {
    @JvmField var semanticsChanges = 0
    fun onSemanticsChange() { semanticsChanges++ }
}
