// Stand-in for Kotlin's Continuation under the app.continuation name (kotlin.coroutines.Continuation).
package app.continuation

typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
