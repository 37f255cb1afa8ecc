package app.dispatch

/** Navigation checks kept from the original build; they only check their argument. */
object NavChecks {
    @JvmStatic fun verify(value: Any?) {
        requireNotNull(value) { "navigator state is missing" }
    }
}
