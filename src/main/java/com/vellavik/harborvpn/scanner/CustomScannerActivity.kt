/*
 * Puts the barcode capture screen in a custom layout with a close button and a torch toggle.
 */
package com.vellavik.harborvpn.scanner

import android.widget.ImageButton
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.vellavik.harborvpn.R

class CustomScannerActivity : CaptureActivity() {

    /**
     * Starts false for each new activity instance, so the first tap always asks for the torch to
     * turn on.
     */
    private var flashOn = false

    /**
     * CaptureActivity scans through the DecoratedBarcodeView returned here, so this view must
     * exist in the custom layout.
     */
    override fun initializeContent(): DecoratedBarcodeView {
        setContentView(R.layout.activity_custom_scanner)
        
        val barcodeView = findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner)!!
        
        findViewById<ImageButton>(R.id.btn_close)!!.setOnClickListener {
            finish()
        }

        findViewById<ImageButton>(R.id.btn_flash)!!.setOnClickListener {
            // The flag is flipped before the call, so it records the state just requested of the
            // torch.
            flashOn = !flashOn
            if (flashOn) {
                barcodeView.setTorchOn()
            } else {
                barcodeView.setTorchOff()
            }
        }

        return barcodeView
    }
}
