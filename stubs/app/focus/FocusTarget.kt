// Stand-in for Compose UI's FocusRequester under the app.focus name (d1.m_2).
package app.focus

typealias FocusTarget = d1.m_2
