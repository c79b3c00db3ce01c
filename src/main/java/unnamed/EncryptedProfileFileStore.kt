package unnamed

import com.vellavik.harborvpn.domain.model.ImportedProfileSource

/** What is kept on disk of the active profile; the rest is parsed again from the config. */
data class StoredProfile(
    val id: String,
    val importedAtEpochMillis: Long,
    val importedProfileSource: ImportedProfileSource,
    val normalizedConfig: String,
)

/** Keeps the one active profile encrypted on disk. */
interface EncryptedProfileFileStore {
    suspend fun saveProfile(profile: StoredProfile)

    /** Null when nothing is saved; throws when the file cannot be read or decrypted. */
    suspend fun loadProfile(): StoredProfile?

    suspend fun clear()
}
