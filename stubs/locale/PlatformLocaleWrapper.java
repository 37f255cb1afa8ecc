// Stand-in for Compose ui-text's AndroidLocale: wraps a java.util.Locale.
package locale;

import java.util.Locale;

public class PlatformLocaleWrapper {
    public final Locale locale;

    public PlatformLocaleWrapper(Locale locale) {
        this.locale = locale;
    }
}
