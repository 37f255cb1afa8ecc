/*
 * One section delegates to the shared formSection under the name FramePack. The other emits its
 * Section node directly and stores its callbacks as props.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.cardform.mapping.FramePack
import app.forms.FormActions
import app.forms.formSection
import app.media.MediaItem

/**
 * The argument order differs from formSection's, which takes the pack before enabled, and changed
 * is not forwarded.
 */
fun FramePackSection(enabled: Boolean, pack: FramePack, selected: Set<*>, actions: FormActions, composer: Composer, changed: Int) {
    formSection("FramePack", pack, enabled, selected, actions, composer)
}

/** The media item's title with two options: `onFirst` and `onSecond` run on their clicks. */
fun MediaOptionsSection(item: MediaItem, enabled: Boolean, onFirst: Function0<*>, onSecond: Function0<*>, composer: Composer, changed: Int) {
    val node = (composer as ComposerImpl).emit("Section", item.title, null, enabled)
    node.props["section"] = "MediaOptions"
    node.props["onClick"] = onFirst
    node.props["onSecondClick"] = onSecond
}
