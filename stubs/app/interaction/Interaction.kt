// Stand-in for Compose foundation interaction under the app.interaction names: the source, and FocusInteraction.Focus / Unfocus.
package app.interaction

typealias InteractionSourceRef = b0.m_2

class RequesterAdd

data class RequesterRemove(@JvmField val focus: RequesterAdd)
