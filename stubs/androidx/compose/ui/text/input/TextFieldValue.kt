// Stand-in for Compose UI text input: TextFieldValue, the OffsetMapping of a visual transformation and TransformedText.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

typealias OffsetMapping = input.PositionMapping

/**
 * The selection is kept as given; Compose's TextFieldValue clamps it into 0..text length.
 */
class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange = TextRange(annotatedString.text.length, annotatedString.text.length)) {
    constructor(text: String, selection: TextRange = TextRange(text.length, text.length)) : this(AnnotatedString(text), selection)
    val text: String get() = annotatedString.text
}

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)
