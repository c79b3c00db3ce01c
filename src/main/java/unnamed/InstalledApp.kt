package unnamed

import android.graphics.drawable.Drawable

/** An app the picker lists: UiActionFunction reads it as an AppEntry. */
class InstalledApp(
    packageName: String,
    @JvmField val label: String,
    @JvmField val icon: Drawable?,
) : AppEntry(packageName)

/** The package name of a listed app. */
open class AppEntry(@JvmField val packageName: String)
