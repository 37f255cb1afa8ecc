// Stand-in for AndroidX activity-result: ActivityResultRegistryOwner, the registry that keeps callbacks by key, and launchers.
package activityresult

interface ResultRegistryOwner {
    val activityResultRegistry: ResultRegistry
}

class ResultRegistry {
    class Entry(val contract: Any, val callback: (Any?) -> Any?)
    val entries = LinkedHashMap<String, Entry>()

    fun register(key: String, contract: Any, callback: (Any?) -> Any?): ResultLauncher {
        entries[key] = Entry(contract, callback)
        return ResultLauncher(this, key)
    }

    /** Hands a result to the callback registered under [key]. */
    fun dispatchResult(key: String, result: Any?): Boolean {
        val entry = entries[key] ?: return false
        // The result goes in unparsed; AndroidX first runs the contract's parseResult.
        entry.callback(result)
        return true
    }
}

class ResultLauncher(private val registry: ResultRegistry, @JvmField val key: String) {
    fun unregister() {
        registry.entries.remove(key)
    }
}
