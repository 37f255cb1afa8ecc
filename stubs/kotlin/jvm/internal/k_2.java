// Stand-in for Compose ui-text's findParagraphByIndex under an R8 name in kotlin.jvm.internal.
package kotlin.jvm.internal;

import java.util.List;

public final class k_2 {
    /** A paragraph of a multi-paragraph layout, by its first offset. */
    public interface Paragraph {
        int getStartIndex();
    }

    /** Index of the paragraph holding offset: the last one starting at or before it. */
    public static int m(int offset, List<?> paragraphs) {
        int found = 0;
        for (int i = 0; i < paragraphs.size(); i++) {
            if (((Paragraph) paragraphs.get(i)).getStartIndex() <= offset) found = i;
        }
        return found;
    }
}
