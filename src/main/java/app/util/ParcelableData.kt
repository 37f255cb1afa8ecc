package app.util

/** The base of the wallet records that ComposeHelpers.fromBytes rebuilds. */
typealias ParcelableData = AbstractParcelable
