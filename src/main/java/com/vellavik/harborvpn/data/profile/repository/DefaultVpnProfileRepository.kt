/*
 * Keeps one active VPN profile in memory, mirrored to an encrypted file store, and reports storage
 * or corruption problems on a separate issue stream. At creation a background coroutine loads the
 * stored profile, parses its config again and publishes it. Save and clear write the store first
 * and change the in-memory state only when the write succeeds. One mutex serializes restore, save
 * and clear.
 */
package com.vellavik.harborvpn.data.profile.repository

import com.vellavik.harborvpn.domain.model.ConnectionMode
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.domain.model.VpnProfile
import com.vellavik.harborvpn.domain.repository.VpnProfileRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.EncryptedProfileFileStore
import unnamed.ParseFailure
import unnamed.ParseSuccess
import unnamed.ProfileParser
import unnamed.StoredProfile

@Singleton
class DefaultVpnProfileRepository @Inject constructor(
    private val encryptedProfileFileStore: EncryptedProfileFileStore,
    private val vpnProfileParser: ProfileParser,
) : VpnProfileRepository {
    /**
     * Held for the whole of restore, save and clear, so a save started during the restore runs
     * wholly before it or wholly after it.
     */
    private val mutex = Mutex()
    /**
     * With no replay, an issue emitted while nobody collects is dropped; once the four extra slots
     * are full, tryEmit returns false and the issue is lost.
     */
    private val issueFlow = MutableSharedFlow<VpnFailure>(extraBufferCapacity = 4)
    private val activeProfileState = MutableStateFlow<VpnProfile?>(null)

    // Restores the saved profile once, in the background, when the repository is created.
    private val restoreJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
        // This runs from a property initializer, so restoreJob must stay declared after mutex,
        // issueFlow and activeProfileState, or the coroutine could reach them before they are
        // assigned.
        restoreProfile()
    }

    /**
     * Emits null at first and does not wait for the restore.
     */
    override val activeProfile: Flow<VpnProfile?> = activeProfileState.asStateFlow()
    override val issues: Flow<VpnFailure> = issueFlow.asSharedFlow()

    override suspend fun save(profile: VpnProfile): Result<Unit> {
        return mutex.withLock {
            val storedProfile = StoredProfile(
                id = profile.id,
                importedAtEpochMillis = profile.importedAtEpochMillis,
                importedProfileSource = profile.importedProfileSource,
                normalizedConfig = profile.normalizedConfig,
            )
            runCatching {
                encryptedProfileFileStore.saveProfile(storedProfile)
                // Set only after saveProfile returns, so a failed write leaves the previous
                // profile active.
                activeProfileState.value = profile
            }.recoverCatching { error ->
                // Report the storage problem, then keep the failure in the result.
                issueFlow.tryEmit(VpnFailure.StorageFailure)
                throw error
            }
        }
    }

    override suspend fun getActiveProfile(): VpnProfile? {
        // Suspends until the startup restore has finished, whether it loaded, cleared or found
        // nothing.
        restoreJob.join()
        return activeProfileState.value
    }

    override suspend fun clear(): Result<Unit> {
        return mutex.withLock {
            runCatching {
                encryptedProfileFileStore.clear()
                activeProfileState.value = null
            }.recoverCatching { error ->
                // Report the storage problem, then keep the failure in the result.
                issueFlow.tryEmit(VpnFailure.StorageFailure)
                throw error
            }
        }
    }

    private suspend fun restoreProfile() {
        mutex.withLock {
            val loaded = runCatching {
                encryptedProfileFileStore.loadProfile()
            }

            // A load that throws is treated as a corrupted file: the store is wiped, the issue
            // reported and no profile published.
            if (loaded.isFailure) {
                encryptedProfileFileStore.clear()
                issueFlow.tryEmit(VpnFailure.CorruptedSavedProfile)
                activeProfileState.value = null
                return
            }

            // A null load means nothing is saved; the state is left as it is and no issue is
            // emitted.
            val storedProfile = loaded.getOrNull() ?: return
            val parsed = vpnProfileParser.parse(
                storedProfile.normalizedConfig,
                storedProfile.importedProfileSource,
            )

            when (parsed) {
                is ParseSuccess -> {
                    // Every restored profile gets AMNEZIA_WG as its mode.
                    val profile = VpnProfile(
                        id = storedProfile.id,
                        displayName = parsed.profile.displayName,
                        serverAddress = parsed.profile.serverAddress,
                        credentialMaterial = parsed.profile.credentialMaterial,
                        connectionMode = ConnectionMode.AMNEZIA_WG,
                        normalizedConfig = storedProfile.normalizedConfig,
                        importedProfileSource = storedProfile.importedProfileSource,
                        importedAtEpochMillis = storedProfile.importedAtEpochMillis,
                    )
                    // Publishes only if the state is still null, so a profile saved before the
                    // restore took the mutex is kept.
                    activeProfileState.compareAndSet(expect = null, update = profile)
                }
                is ParseFailure -> {
                    encryptedProfileFileStore.clear()
                    issueFlow.tryEmit(VpnFailure.CorruptedSavedProfile)
                    activeProfileState.value = null
                }
            }
        }
    }
}
