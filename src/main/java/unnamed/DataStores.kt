package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one preferences file (split-tunnel settings). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "harbor_settings")
