package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Wraps a base context in the app's chosen language. */
object BaseContextWrapper {
    /** The chosen language tag, kept by whoever reads the language setting; null follows the device. */
    @JvmStatic
    @Volatile
    var cachedValue: String? = null

    @JvmStatic
    fun wrap(context: Context, language: String?): Context {
        if (language.isNullOrEmpty()) return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        return context.createConfigurationContext(configuration)
    }
}
