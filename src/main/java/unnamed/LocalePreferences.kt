package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.Locale

/** The app's language: its preference key, and contexts whose resources speak it. */
object LocalePreferences {
    /** Where the chosen language tag is kept. */
    @JvmField
    val PREFERENCE_KEY: Preferences.Key<String> = stringPreferencesKey("app_language")

    /** [context] in [language] (a BCP 47 tag); null or empty follows the device. */
    @JvmStatic
    fun localizedContext(context: Context, language: String?): Context {
        if (language.isNullOrEmpty()) return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        return context.createConfigurationContext(configuration)
    }
}
