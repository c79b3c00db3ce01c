/*
 * Saves a profile through AtomicEncryptedProfileFileStore with the keystore codec, then checks
 * three things: the bytes on disk hide the config text, a fresh store reads the same profile back,
 * and a file with one changed byte makes loading fail. Each call uses a new store, so what it
 * reads has to come from the file rather than from an earlier instance.
 */
package com.vellavik.harborvpn.data.profile

import android.app.Application
import com.vellavik.harborvpn.data.profile.crypto.AndroidKeystorePayloadCodec
import com.vellavik.harborvpn.data.profile.repository.AtomicEncryptedProfileFileStore
import com.vellavik.harborvpn.domain.model.ImportedProfileSource
import com.vellavik.harborvpn.stub.device.AndroidKeyStoreProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.StoredProfile

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptedProfileStoreTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The path the store writes to, under the no-backup files directory, which the tests read and
     * overwrite directly.
     */
    private val file get() = File(context.noBackupFilesDir, "harbor_secure/active_profile.enc")
    private val profile = StoredProfile("id-1", 1_700_000_000_000, ImportedProfileSource.QR_CODE, "[Interface]\nPrivateKey = secret-key\n")

    @Before
    fun installKeystore() = AndroidKeyStoreProvider.install()

    private fun newStore() = AtomicEncryptedProfileFileStore(context, AndroidKeystorePayloadCodec())

    @Test
    fun profileIsEncryptedOnDiskAndReadBackByANewStore() = runBlocking {
        assertNull(newStore().loadProfile())
        newStore().saveProfile(profile)

        // ISO-8859-1 maps each byte to exactly one char, so any plain ASCII run of the profile
        // text would show up in this string.
        val onDisk = file.readBytes().toString(Charsets.ISO_8859_1)
        assertFalse(onDisk.contains("secret-key") || onDisk.contains("[Interface]"))
        assertEquals(profile, newStore().loadProfile())
    }

    @Test
    fun damagedFileFailsToLoad() = runBlocking {
        newStore().saveProfile(profile)
        // Adds one to the byte at index 20, so the file must be longer than 20 bytes; loading must
        // then detect the change and throw rather than answer a profile.
        file.writeBytes(file.readBytes().also { it[20] = (it[20] + 1).toByte() })
        assertTrue(runCatching { newStore().loadProfile() }.isFailure)
    }
}
