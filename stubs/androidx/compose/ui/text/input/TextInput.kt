// Stand-in for Compose UI's Android text-input plumbing: the platform service of a view, the TextInputService over it, the plugin adapter.
package androidx.compose.ui.text.input

import androidx.compose.ui.platform.AndroidComposeView

interface PlatformTextInput

interface PlatformTextInputPlugin<T>

interface PlatformTextInputService

class TextInputServiceAndroid(val view: AndroidComposeView, val platformTextInput: PlatformTextInput) : PlatformTextInputService

class TextInputService(val platformTextInputService: PlatformTextInputService)

object AndroidTextInputServicePlugin {
    class Adapter(val service: TextInputService, val androidService: TextInputServiceAndroid)
}
