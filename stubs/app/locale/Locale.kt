// Stand-in for Compose ui-text's LocaleList.current and Locale (language and region over java.util.Locale).
package app.locale

class PlatformLocale(@JvmField val javaLocale: java.util.Locale)

class LocaleInfo(@JvmField val platformLocale: PlatformLocale) {
    val region: String get() = platformLocale.javaLocale.country
}

class LocaleList(private val locales: List<java.util.Locale>) {
    fun locale() = LocaleInfo(PlatformLocale(locales[0]))
}

object LocaleProvider {
    @JvmStatic fun current() = LocaleList(listOf(java.util.Locale.getDefault()))
}
