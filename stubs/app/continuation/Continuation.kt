// Stand-in for Kotlin's Continuation under the app.continuation name (the same as mo.e_2).
package app.continuation

typealias ContinuationRef = mo.e_2
