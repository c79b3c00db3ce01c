/*
 * Runs a QR import from the scanner's launch to the stored profile. A ComponentActivity registers
 * the QR scanner, and the test plays the scanner activity's part by finishing it with the result
 * intent that CaptureManager builds. The registered callback passes the decoded text to
 * QrProfileImport, which parses it and saves it through an encrypted profile repository. Text that
 * is not a profile must end as an InvalidQrCode failure with nothing stored, and a valid config
 * must become the active profile.
 */
package com.vellavik.harborvpn.scanner

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.vellavik.harborvpn.data.profile.crypto.AndroidKeystorePayloadCodec
import com.vellavik.harborvpn.data.profile.parser.AmneziaVpnProfileParser
import com.vellavik.harborvpn.data.profile.repository.AtomicEncryptedProfileFileStore
import com.vellavik.harborvpn.data.profile.repository.DefaultVpnProfileRepository
import com.vellavik.harborvpn.domain.model.ImportedProfileSource
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.stub.device.AndroidKeyStoreProvider
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ParseFailure
import unnamed.ParseResult
import unnamed.ParseSuccess

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrImportTest {
    @Test
    fun scannedTextBecomesTheActiveProfileAndBrokenTextGivesInvalidQrCode() = runBlocking {
        // Installed before the keystore-backed codec is first used by the file store.
        AndroidKeyStoreProvider.install()
        val context = RuntimeEnvironment.getApplication()
        val repository = DefaultVpnProfileRepository(
            AtomicEncryptedProfileFileStore(context, AndroidKeystorePayloadCodec()),
            AmneziaVpnProfileParser(),
        )
        val importer = QrProfileImport(AmneziaVpnProfileParser(), repository)
        // Only created here: the activity result API requires the scanner to be registered before
        // the activity starts, so start and resume follow the registration.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).create()
        var result: ParseResult? = null
        // The callback imports synchronously, so result is set by the time receiveResult returns.
        val scanner = host.get().registerQrScanner { text -> result = runBlocking { importer.import(text) } }
        host.start().resume()

        // The scanner opens, decodes the code and finishes with the result intent CaptureManager builds.
        fun scan(text: String) {
            scanner.launch(qrScanOptions())
            val started = shadowOf(host.get()).nextStartedActivityForResult
            assertEquals(CustomScannerActivity::class.java.name, started.intent.component?.className)
            val scannerActivity = Robolectric.buildActivity(CustomScannerActivity::class.java, started.intent).setup().get()
            val decoded = BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)
            // The result intent comes from the scanning library itself, so the scanner's contract
            // reads the same extras a real scan would set.
            scannerActivity.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(decoded, null))
            scannerActivity.finish()
            val delivered = shadowOf(scannerActivity)
            // Handing the result back to the host is what runs the registered callback.
            shadowOf(host.get()).receiveResult(started.intent, delivered.resultCode, delivered.resultIntent)
        }

        scan("not a profile")
        assertEquals(ParseFailure(VpnFailure.InvalidQrCode), result)
        assertNull(repository.getActiveProfile())

        scan(
            "[Interface]\nPrivateKey = ${key()}\nAddress = 10.8.0.2/32\n\n" +
                "[Peer]\nPublicKey = ${key()}\nAllowedIPs = 0.0.0.0/0\nEndpoint = 198.51.100.4:51820\n",
        )
        val profile = (result as ParseSuccess).profile
        assertEquals(ImportedProfileSource.QR_CODE, profile.importedProfileSource)
        // The address label is taken from the Endpoint line, host and port.
        assertEquals("198.51.100.4:51820", profile.serverAddress.displayLabel)
        assertEquals(profile, repository.activeProfile.first())
    }

    /**
     * Gives a base64 string of 32 bytes, used here for both keys of the config.
     */
    private fun key() = Base64.getEncoder().encodeToString(ByteArray(32) { it.toByte() })
}
