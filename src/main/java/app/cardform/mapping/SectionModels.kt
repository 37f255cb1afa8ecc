package app.cardform.mapping

import app.forms.FormEntry

/** A pack of frames offered as one entry. */
class FramePack(id: String, label: String) : FormEntry(id, label)

/** A stream's settings offered as one entry. */
class StreamConfig(id: String, label: String) : FormEntry(id, label)
