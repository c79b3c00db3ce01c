package com.vellavik.harborvpn

import android.app.Activity
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import android.graphics.Canvas
import com.vellavik.harborvpn.stub.device.AndroidKeyStoreProvider
import com.vellavik.harborvpn.stub.server.ApiServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService
import unnamed.HarborRetrofitBuilder

/**
 * The start command's host: starts the API server stand-in (port 8080, else a free one), runs
 * HarborVpnApp and MainActivity under Robolectric, prints the texts on the screen and saves a
 * screenshot (-Dscreenshot=path, default target/screenshot.png).
 * -Dsteps="click:Sign up;type:E-mail=ann@example.com;code;wait:60;..." then acts as a user would,
 * printing the screen after each step: click a text, toggle the switch in the row of a text, pull the screen down to refresh it,
 * type into the field with that label, type
 * the code last e-mailed to the e-mail typed last into the "Code" field, or wait some seconds.
 * Not a test: surefire runs it only when named with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppLauncher {
    @Test
    fun start() {
        AndroidKeyStoreProvider.install()
        val server = runCatching { ApiServer(8080) }.getOrElse { ApiServer() }.start()
        System.setProperty(HarborRetrofitBuilder.BASE_URL_PROPERTY, server.baseUrl)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val screen = ScreenDriver(activity)
            screen.settle()
            show(screen, "Screen of ${activity.javaClass.simpleName}")
            var email = ""
            System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "click" -> screen.click(arg)
                    "type" -> arg.split('=', limit = 2).let { (label, value) ->
                        if ('@' in value) email = value.trim()
                        screen.type(label, value)
                    }
                    "toggle" -> screen.toggle(arg)
                    "pull" -> screen.pull()
                    "code" -> screen.type("Code", server.lastCode(email) ?: error("No code was e-mailed to \"$email\""))
                    "wait" -> screen.wait(Duration.ofSeconds(arg.toLong()))
                    "connect" -> screen.clickUnlabelled()
                    // The user allows what the app asks for (the VPN permission).
                    "allow" -> {
                        val asked = shadowOf(activity).nextStartedActivityForResult ?: error("Nothing is asked for")
                        ShadowVpnService.setPrepareResult(null)
                        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
                        screen.settle()
                    }
                    // The camera: the open scanner decodes this text (\n for a line break).
                    "scan" -> {
                        val scanner = shadowOf(activity).nextStartedActivityForResult ?: error("No scanner is open")
                        val decoded = BarcodeResult(Result(arg.replace("\\n", "\n"), null, null, BarcodeFormat.QR_CODE), null)
                        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, CaptureManager.resultIntent(decoded, null))
                        screen.settle()
                    }
                    else -> error("Unknown step \"$step\"")
                }
                show(screen, "After $step")
            }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(System.getProperty("screenshot") ?: "target/screenshot.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== Screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun show(screen: ScreenDriver, title: String) {
        println("== $title")
        screen.texts().forEach { println("  $it") }
    }
}
