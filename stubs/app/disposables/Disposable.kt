// Stand-in for a job handle: kotlinx's Job.
package app.disposables

typealias Disposable = kotlinx.coroutines.Job
