// Stand-in for activity's OnBackPressedCallback under app.backhandling: app.inputleak.BackCallback.
package app.backhandling

typealias BackCallback = app.inputleak.BackCallback
