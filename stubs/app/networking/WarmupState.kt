// Stand-in for the Link login warm-up pane's state (financial connections).
package app.networking

import app.async.Async

class WarmupState(val pendingAction: Async<Any?>, val payload: Async<Any?>, val showCancel: Boolean)
