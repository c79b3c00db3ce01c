package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/** The app's one locale helper: the chosen language and resources in it. */
object LocaleResources {
    /** The app's language as a language tag; empty follows the system's. */
    @JvmStatic
    @Volatile
    var localeKey: String = ""

    @JvmStatic
    fun resourcesFor(context: Context, localeKey: String): Resources {
        if (localeKey.isEmpty()) return context.resources
        val configuration = Configuration(context.resources.configuration).apply { setLocale(Locale.forLanguageTag(localeKey)) }
        return context.createConfigurationContext(configuration).resources
    }
}
