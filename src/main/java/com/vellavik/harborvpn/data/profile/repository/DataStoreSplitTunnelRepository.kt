/*
 * Persists the split-tunnel mode and app package set in Preferences DataStore and exposes them
 * both as a StateFlow and on demand. saved maps raw preferences to a SplitTunnelConfig. config
 * shares that mapping in a scope owned by this singleton, load takes the current stored value, and
 * save writes the two keys the mapping reads.
 */
package com.vellavik.harborvpn.data.profile.repository

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.vellavik.harborvpn.domain.model.SplitTunnelConfig
import com.vellavik.harborvpn.domain.model.SplitTunnelMode
import com.vellavik.harborvpn.domain.repository.SplitTunnelRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import unnamed.dataStore

@Singleton
class DataStoreSplitTunnelRepository @Inject constructor(
    @ApplicationContext private val context: Context,
) : SplitTunnelRepository {
    /**
     * An unknown stored mode name falls back to FULL instead of throwing, and missing packages
     * become an empty set. Collection starts eagerly, so readers see the default config until
     * DataStore first emits.
     */
    private val saved = context.dataStore.data
        .map { preferences ->
            SplitTunnelConfig(
                mode = preferences[modeKey]
                    ?.let { runCatching { SplitTunnelMode.valueOf(it) }.getOrNull() }
                    ?: SplitTunnelMode.FULL,
                appPackages = preferences[packagesKey].orEmpty(),
            )
        }

    override val config: StateFlow<SplitTunnelConfig> = saved
        .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.Eagerly, SplitTunnelConfig())

    /**
     * Suspends until DataStore emits, so unlike config.value it cannot return the stateIn
     * placeholder.
     */
    override suspend fun load() = saved.first()

    override suspend fun save(config: SplitTunnelConfig) {
        // Both keys change in one edit transaction; the mode is stored by its enum name, which the
        // mapping reads back with valueOf.
        context.dataStore.edit { preferences ->
            preferences[modeKey] = config.mode.name
            preferences[packagesKey] = config.appPackages
        }
    }

    private companion object {
        /**
         * These names identify the stored entries. Renaming one leaves earlier values unread, so
         * they fall back to FULL and an empty set.
         */
        val modeKey = stringPreferencesKey("mode")
        val packagesKey = stringSetPreferencesKey("packages")
    }
}
