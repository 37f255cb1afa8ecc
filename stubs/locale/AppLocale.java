// Stand-in for Compose ui-text's Locale, over a platform locale.
package locale;

public class AppLocale {
    public final PlatformLocaleWrapper platformLocale;

    public AppLocale(PlatformLocaleWrapper platformLocale) {
        this.platformLocale = platformLocale;
    }
}
