/*
 * Four stateless singletons plus FailedState, the only state that carries data: the error that
 * caused it.
 */
package ui

/** What a screen shows: loading, processing, submitting, failed, or its content. */
interface ScreenState

object LoadingState : ScreenState
object ProcessingState : ScreenState
object SubmittingState : ScreenState
object ContentState : ScreenState

class FailedState(val error: Throwable) : ScreenState
