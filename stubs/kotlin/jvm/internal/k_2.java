// Stand-in for R8-merged Compose helpers in kotlin.jvm.internal: activity-compose's BackHandler (a) and ui-text's findParagraphByIndex (m).
package kotlin.jvm.internal;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class k_2 {
    public static void a(boolean enabled, Function0<?> onBack) {
        ComposerImpl.Companion.currentComposer().emit("BackHandler", null, Modifier.Companion, enabled).getProps().put("onBack", onBack);
    }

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
