package com.vellavik.harborvpn.data.profile.repository

import android.content.Context
import android.util.AtomicFile

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.EncryptedProfileFileStore
import unnamed.PayloadCodec

@Singleton
class AtomicEncryptedProfileFileStore @Inject constructor(
    @ApplicationContext context: Context,
    securePayloadCodec: PayloadCodec,
) : EncryptedProfileFileStore {
    private val profileFile: AtomicFile

    init {
        // noBackupFilesDir keeps the profile out of automatic backup. The mkdirs result is
        // ignored, so an existing directory is fine.
        val directory = File(context.noBackupFilesDir, "harbor_secure").apply(File::mkdirs)
        profileFile = AtomicFile(File(directory, "active_profile.enc"))
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            // AtomicFile.delete removes the backup copy as well as the file.
            profileFile.delete()
        }
    }

}
