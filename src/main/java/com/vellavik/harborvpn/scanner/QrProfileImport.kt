package com.vellavik.harborvpn.scanner

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.vellavik.harborvpn.domain.model.ImportedProfileSource
import com.vellavik.harborvpn.domain.model.VpnFailure
import com.vellavik.harborvpn.domain.repository.VpnProfileRepository
import javax.inject.Inject
import unnamed.ParseFailure
import unnamed.ParseResult
import unnamed.ParseSuccess
import unnamed.ProfileParser

/** Imports a profile from a scanned QR code and makes it the active profile. */
class QrProfileImport @Inject constructor(
    private val parser: ProfileParser,
    private val repository: VpnProfileRepository,
) {
    suspend fun import(scannedText: String): ParseResult {
        val result = parser.parse(scannedText, ImportedProfileSource.QR_CODE)
        if (result is ParseSuccess && repository.save(result.profile).isFailure) {
            return ParseFailure(VpnFailure.StorageFailure)
        }
        return result
    }
}

/** Options that open CustomScannerActivity for a QR code. */
fun qrScanOptions(): ScanOptions = ScanOptions()
    .setDesiredBarcodeFormats(ScanOptions.QR_CODE)
    .setCaptureActivity(CustomScannerActivity::class.java)

/**
 * Registers the scanner on this activity (before it starts); launch it with qrScanOptions(). The
 * scanned text goes to onScanned; a cancelled scan gives nothing.
 */
fun ComponentActivity.registerQrScanner(onScanned: (String) -> Unit): ActivityResultLauncher<ScanOptions> =
    registerForActivityResult(ScanContract()) { result -> result.contents?.let(onScanned) }
