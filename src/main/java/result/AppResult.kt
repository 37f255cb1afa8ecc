/*
 * Sealed, so a when over AppResult that covers AppSuccess and AppFailure needs no else branch.
 */
package result

/** The outcome of an operation: AppSuccess with its value or AppFailure with its error. */
sealed class AppResult

class AppSuccess(val value: Any?) : AppResult()

/** A failure; value is what was produced before the error, if anything. */
class AppFailure(val value: Any?, val error: Throwable) : AppResult()
