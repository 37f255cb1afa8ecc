// Stand-in for Compose ui-text's LocaleList.
package locale;

import java.util.List;

public class LocaleListing {
    public final List localeList;

    public LocaleListing(List localeList) {
        this.localeList = localeList;
    }
}
