/*
 * Keeps submitted requests in memory in arrival order, duplicates included; refresh runs its
 * callback at once and discards the callback's result.
 */
package app.data

/** The store behind DispatchLambda's submit and refresh handlers: keeps what is submitted; refresh reports when it is done. */
open class Repository {
    val submitted = ArrayList<d.SubmitRequest>()

    open suspend fun submit(request: d.SubmitRequest) {
        submitted.add(request)
    }

    open suspend fun refresh(onDone: () -> Any?) {
        onDone()
    }
}
