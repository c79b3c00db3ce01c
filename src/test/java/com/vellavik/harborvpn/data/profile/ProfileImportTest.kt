package com.vellavik.harborvpn.data.profile

import android.app.Application
import com.vellavik.harborvpn.data.profile.crypto.AndroidKeystorePayloadCodec
import com.vellavik.harborvpn.data.profile.parser.AmneziaVpnProfileParser
import com.vellavik.harborvpn.data.profile.repository.AtomicEncryptedProfileFileStore
import com.vellavik.harborvpn.data.profile.repository.DefaultVpnProfileRepository
import com.vellavik.harborvpn.domain.model.ImportedProfileSource
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.stub.device.AndroidKeyStoreProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.Base64
import java.util.zip.DeflaterOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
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
import unnamed.ParseFailure
import unnamed.ParseSuccess

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileImportTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val parser = AmneziaVpnProfileParser()
    private val privateKey = randomKey()
    /**
     * Besides the standard WireGuard keys the interface carries Jc through H4, and the parser has
     * to keep them; the first test checks this for H4.
     */
    private val serverConfig = """
        [Interface]
        PrivateKey = $privateKey
        Address = 10.8.0.2/32
        DNS = 1.1.1.1
        Jc = 4
        Jmin = 40
        Jmax = 70
        S1 = 15
        S2 = 37
        H1 = 1234567
        H2 = 2345678
        H3 = 3456789
        H4 = 4567890

        [Peer]
        PublicKey = ${randomKey()}
        PresharedKey = ${randomKey()}
        AllowedIPs = 0.0.0.0/0
        Endpoint = 203.0.113.7:51820
        PersistentKeepalive = 25
    """.trimIndent()

    @Before
    fun installKeystore() = AndroidKeyStoreProvider.install()

    private fun newRepository() =
        DefaultVpnProfileRepository(AtomicEncryptedProfileFileStore(context, AndroidKeystorePayloadCodec()), parser)

    @Test
    fun serverConfigBecomesActiveProfileStoredEncryptedAndRestored() = runBlocking {
        // The cast throws if parse answers anything but ParseSuccess, which fails the test.
        val profile = (parser.parse(serverConfig, ImportedProfileSource.FILE) as ParseSuccess).profile
        assertEquals("203.0.113.7:51820", profile.serverAddress.displayLabel)
        assertTrue(profile.credentialMaterial.hasPreSharedKey)
        assertTrue(profile.normalizedConfig.contains("H4 = 4567890"))

        val repository = newRepository()
        assertTrue(repository.save(profile).isSuccess)
        assertEquals(profile, repository.activeProfile.first())

        // A new repository has no memory of the save, so this has to read and decrypt the file.
        assertEquals(profile, newRepository().getActiveProfile())
    }

    @Test
    fun unreadableSavedProfileIsReportedAndCleared() = runBlocking {
        newRepository().save((parser.parse(serverConfig, ImportedProfileSource.FILE) as ParseSuccess).profile)
        // Replaces the saved file with 40 bytes the codec never wrote, so decoding it is expected
        // to fail.
        File(context.noBackupFilesDir, "harbor_secure/active_profile.enc").writeBytes(ByteArray(40))

        assertNull(newRepository().getActiveProfile())
        // Besides answering null, the repository deletes the unreadable file.
        assertFalse(File(context.noBackupFilesDir, "harbor_secure/active_profile.enc").exists())
    }

    @Test
    fun vpnLinkIsInflatedAndGetsItsDns() {
        // The backslashes stop Kotlin from expanding a template, so the config holds the literal
        // $PRIMARY_DNS and $SECONDARY_DNS placeholders that the parser must fill.
        val lastConfig = JSONObject().put("config", serverConfig.replace("DNS = 1.1.1.1", "DNS = \$PRIMARY_DNS, \$SECONDARY_DNS"))
        val json = JSONObject().put("dns1", "9.9.9.9")
            .put("containers", JSONArray().put(JSONObject().put("awg", JSONObject().put("last_config", lastConfig.toString()))))
        val text = json.toString().toByteArray()
        val compressed = ByteArrayOutputStream().also { DeflaterOutputStream(it).use { out -> out.write(text) } }.toByteArray()
        // The link body is a 4-byte big-endian length of the uncompressed JSON followed by the
        // zlib bytes, all in URL-safe Base64 without padding; for 300 bytes of JSON the prefix is
        // 00 00 01 2C.
        val link = "vpn://" + Base64.getUrlEncoder().withoutPadding()
            .encodeToString(ByteBuffer.allocate(4).putInt(text.size).array() + compressed)

        val profile = (parser.parse(link, ImportedProfileSource.QR_CODE) as ParseSuccess).profile
        // The primary DNS comes from dns1; no second one is given, so the parser fills in 1.0.0.1.
        assertTrue(profile.normalizedConfig.contains("DNS = 9.9.9.9, 1.0.0.1"))
    }

    @Test
    fun badInputGivesItsFailure() {
        assertEquals(ParseFailure(VpnFailure.InvalidQrCode), parser.parse("hello, this is not a profile", ImportedProfileSource.QR_CODE))
        // A byte order mark between blanks still counts as empty input.
        assertEquals(ParseFailure(VpnFailure.EmptyInput), parser.parse(" \uFEFF\n", ImportedProfileSource.PASTE))
        assertEquals(ParseFailure(VpnFailure.UnsupportedFormat), parser.parse("vpn://!!!", ImportedProfileSource.PASTE))
        // trimIndent left every line flush, so startsWith finds the Endpoint line and drops it.
        val noEndpoint = serverConfig.lines().filterNot { it.startsWith("Endpoint") }.joinToString("\n")
        assertEquals(ParseFailure(VpnFailure.InvalidConfiguration), parser.parse(noEndpoint, ImportedProfileSource.PASTE))
    }

    /**
     * 32 random bytes in standard Base64, the size of a WireGuard key, new on each call.
     */
    private fun randomKey() = Base64.getEncoder().encodeToString(ByteArray(32).also { java.security.SecureRandom().nextBytes(it) })
}
