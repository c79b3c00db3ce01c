package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The app's language: contexts whose resources speak it. */
object LocalePreferences {
    /** [context] in [language] (a BCP 47 tag); null or empty follows the device. */
    @JvmStatic
    fun localizedContext(context: Context, language: String?): Context {
        if (language.isNullOrEmpty()) return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        return context.createConfigurationContext(configuration)
    }
}
