// Stand-in for Compose ui semantics: a configuration of properties and custom actions, the state description key and its property table.
package semantics

class SemanticReceiver {
    val properties = LinkedHashMap<String, Any?>()
    val actions = ArrayList<Any>()
}

class SemanticKey(@JvmField val name: String) {
    fun setValue(receiver: SemanticReceiver, property: Any?, value: Any?) {
        receiver.properties[name] = value
    }
}

object SemanticKeys {
    @JvmField val stateDescription = SemanticKey("StateDescription")
}

object SemanticAccessors {
    @JvmField val properties: Array<Any?> = arrayOf("contentDescription", "testTag", "stateDescription")
    @JvmStatic fun addAction(receiver: SemanticReceiver, action: Any) {
        receiver.actions.add(action)
    }
}
