/*
 * Keeps one active profile on disk as JSON encrypted by the injected PayloadCodec. saveProfile
 * encrypts the four StoredProfile fields and replaces the file, loadProfile decrypts and rebuilds
 * them under the same keys, and clear deletes it. All three share the AtomicFile built in init, so
 * each save overwrites the previous profile.
 */
package com.vellavik.harborvpn.data.profile.repository

import android.content.Context
import android.util.AtomicFile

import com.vellavik.harborvpn.domain.model.ImportedProfileSource

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import unnamed.EncryptedProfileFileStore
import unnamed.PayloadCodec
import unnamed.ProfileException
import unnamed.StoredProfile

@Singleton
class AtomicEncryptedProfileFileStore @Inject constructor(
    @ApplicationContext context: Context,
    private val securePayloadCodec: PayloadCodec,
) : EncryptedProfileFileStore {
    private val profileFile: AtomicFile

    init {
        // noBackupFilesDir is excluded from Android auto backup; mkdirs leaves an existing
        // directory as it is.
        val directory = File(context.noBackupFilesDir, "harbor_secure").apply(File::mkdirs)
        profileFile = AtomicFile(File(directory, "active_profile.enc"))
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            profileFile.delete()
        }
    }

    // Encryption and file access both run on the IO dispatcher.
    override suspend fun saveProfile(profile: StoredProfile) = withContext(Dispatchers.IO) {
        val json = JSONObject()
            .put("id", profile.id)
            .put("importedAtEpochMillis", profile.importedAtEpochMillis)
            .put("importedProfileSource", profile.importedProfileSource.name)
            .put("normalizedConfig", profile.normalizedConfig)
        val payload = securePayloadCodec.encrypt(json.toString().toByteArray(Charsets.UTF_8))
        // AtomicFile writes to a new file and finishWrite swaps it in. On any error, failWrite
        // discards the new file, so the previous profile stays readable, and the error is
        // rethrown.
        val stream = profileFile.startWrite()
        try {
            stream.write(payload)
            profileFile.finishWrite(stream)
        } catch (error: Throwable) {
            profileFile.failWrite(stream)
            throw error
        }
    }

    override suspend fun loadProfile(): StoredProfile? = withContext(Dispatchers.IO) {
        // A missing file means no saved profile and is returned as null rather than thrown.
        val payload = try {
            profileFile.readFully()
        } catch (missing: FileNotFoundException) {
            return@withContext null
        }
        // A payload that decrypts but is not a stored profile is reported as ProfileException.
        try {
            // valueOf throws IllegalArgumentException for an unknown source name, which the second
            // catch turns into ProfileException.
            val json = JSONObject(String(securePayloadCodec.decrypt(payload), Charsets.UTF_8))
            StoredProfile(
                id = json.getString("id"),
                importedAtEpochMillis = json.getLong("importedAtEpochMillis"),
                importedProfileSource = ImportedProfileSource.valueOf(json.getString("importedProfileSource")),
                normalizedConfig = json.getString("normalizedConfig"),
            )
        } catch (malformed: JSONException) {
            throw ProfileException()
        } catch (malformed: IllegalArgumentException) {
            throw ProfileException()
        }
    }
}
