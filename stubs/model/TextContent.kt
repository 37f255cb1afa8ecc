// Stand-in for the OTP screens' text model: a piece of text shown in a banner.
package model

data class TextContent(val text: String)
