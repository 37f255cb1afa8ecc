// Stand-in for merged Compose helpers in kotlin.jvm.internal: activity-compose's BackHandler (the enabled handler is the one back presses go to) and ui-text's findParagraphByIndex.
// (Robolectric loads kotlin.* outside its sandbox, so this class keeps the handler itself rather than reaching the composer.)
package kotlin.jvm.internal;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class k_2 {
    /** The handler that a back press runs, or null. */
    public static Function0<?> handler;

    public static void BackHandler(boolean enabled, Function0<?> onBack) {
        // One static slot replaces activity-compose's dispatcher callback, so the latest call wins
        // and a disabled call clears any handler.
        handler = enabled ? onBack : null;
    }

    /** BackHandler(enabled, onBack) as the composable call (composer, changed, defaults). */
    public static void BackHandler(boolean enabled, Function0<?> onBack, Object composer, int changed, int defaults) {
        BackHandler((defaults & 1) != 0 || enabled, onBack);
    }

    /** A paragraph of a multi-paragraph layout, by its first offset. */
    public interface Paragraph {
        int getStartIndex();
    }

    /** Index of the paragraph holding offset: the last one starting at or before it. */
    public static int findParagraphByIndex(int offset, List<?> paragraphs) {
        int found = 0;
        for (int i = 0; i < paragraphs.size(); i++) {
            if (((Paragraph) paragraphs.get(i)).getStartIndex() <= offset) found = i;
        }
        return found;
    }
}
