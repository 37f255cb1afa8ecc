// Stand-in for Compose foundation's grapheme break helpers (findPrecedingBreak / findFollowingBreak).
package common

import java.text.BreakIterator

object TextBreaks {
    /** The break before [offset], or -1 when there is none. */
    @JvmStatic fun findPrecedingBreak(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.preceding(offset.coerceIn(0, text.length))

    /** The break after [offset], or -1 when there is none. */
    @JvmStatic fun findFollowingBreak(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.following(offset.coerceIn(0, text.length))
}
