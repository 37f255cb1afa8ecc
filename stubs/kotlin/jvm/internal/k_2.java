// Stand-in for Compose ui-text's findParagraphByIndex under an R8 name in kotlin.jvm.internal.
package kotlin.jvm.internal;

import java.util.List;
import textlayout.ParagraphSpan;

public final class k_2 {
    /** Index of the paragraph holding offset: the last one starting at or before it. */
    public static int m(int offset, List<?> paragraphs) {
        int found = 0;
        for (int i = 0; i < paragraphs.size(); i++) {
            if (((ParagraphSpan) paragraphs.get(i)).startIndex <= offset) found = i;
        }
        return found;
    }
}
