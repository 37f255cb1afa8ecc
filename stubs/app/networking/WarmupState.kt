// Stand-in for the Link login warm-up pane's state (financial connections).
package app.networking

import app.async.Async

class WarmupState(val pendingAction: Async, val payload: Async, val showCancel: Boolean)
