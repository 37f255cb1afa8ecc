// Stand-in for Compose ui-text's PlatformLocaleDelegate: the current locales and language-tag parsing.
package locale;

public interface LocaleProvider {
    LocaleListing currentLocales();

    PlatformLocaleWrapper parseLanguageTag(String languageTag);
}
