package pl.pridaria.app.feature.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.YuvImage
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.OutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.pridaria.app.PridariaApplication
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.feature.rent.see
import pl.pridaria.app.feature.rent.standAt
import pl.pridaria.app.feature.rent.withLocationPermission
import pl.pridaria.app.navigation.NavigationCommand

/**
 * The scan jobs (B1 to B3, CAM; M9; RB1 by scan) from the start. The camera is the
 * CameraX stand-in (stubs/android): the test puts a QR code made with ZXing in front of it and the
 * app's own analyzer decodes the frames. Native graphics, as on a device: the analyzer goes through
 * YuvImage's JPEG and BitmapFactory; Robolectric has no native JPEG encoder for YuvImage, so
 * [ShadowYuvImage] gives it one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ScanTest.ShadowYuvImage::class])
class ScanTest {

    @get:Rule
    val app = PridariaDriver()

    /** The camera sees nothing until a test shows it something; the user allows the camera. */
    @Before
    fun cameraAllowedAndLookingAtNothing() {
        ProcessCameraProvider.frame = null
        shadowOf(ApplicationProvider.getApplicationContext<PridariaApplication>()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** A QR code holding [text], black on white with a quiet zone, as printed on a bike. */
    private fun qrCode(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    private fun startLoggedIn() {
        app.start()
        app.logIn()
    }

    /** M9, B1, R1: the map's scan button opens the scanner; the bike's code opens its rent screen, and the bike is rented. */
    @Test
    fun scanABikeFromTheMapAndRentIt() {
        standAt(51.0987, 17.0367)
        startLoggedIn()
        withLocationPermission {
            app.click(app.string(R.string.scan_to_rent))
            assertEquals("scan", screen())
            ProcessCameraProvider.frame = qrCode("650004")
            app.see("Dworzec Główny")
            app.click(app.string(R.string.rent_button))
            app.idle()
        }
        app.see(app.string(R.string.rent_info_ride_time))
        assertEquals(650004, synchronized(app.standIn.state) { app.standIn.state.rentals.single().bike.number })
    }

    /** B1's check: a QR code that holds no bike number is not taken; the scanner goes on until a bike's code comes. */
    @Test
    fun aQrCodeWithoutABikeNumberIsNotTaken() {
        startLoggedIn()
        app.click(app.string(R.string.scan_to_rent))
        ProcessCameraProvider.frame = qrCode("https://pridaria.pl/app")
        app.idle(Duration.ofSeconds(1))
        assertEquals("scan", screen())
        ProcessCameraProvider.frame = qrCode("650004")
        app.idle(Duration.ofSeconds(1))
        assertEquals("rent", screen())
    }

    /** B1's check: with the camera refused, the scanner says it needs it. */
    @Test
    fun theScannerSaysItNeedsTheCamera() {
        shadowOf(ApplicationProvider.getApplicationContext<PridariaApplication>()).denyPermissions(Manifest.permission.CAMERA)
        startLoggedIn()
        app.click(app.string(R.string.scan_to_rent))
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.see(app.string(R.string.permission_error_camera))
    }

    /** B2 (RB1 by scan): the bike's code scanned from the damaged-bike choice opens the form for that bike. */
    @Test
    fun scanABikeToReportIt() {
        startLoggedIn()
        app.click(app.string(R.string.contact))
        app.see(app.string(R.string.report_problem))
        app.click(app.string(R.string.report_problem))
        app.see(app.string(R.string.problem_bike))
        app.click(app.string(R.string.problem_bike))
        app.see(app.string(R.string.scan_qr_code))
        app.click(app.string(R.string.scan_qr_code))
        assertEquals("bike_report_scan", screen())
        ProcessCameraProvider.frame = qrCode("https://pridaria.pl/b/650001")
        app.see(app.string(R.string.report_part_description))
    }

    /** B3: the app bar's flashlight turns the torch on and off again. */
    @Test
    fun theFlashlightTogglesTheTorch() {
        startLoggedIn()
        app.click(app.string(R.string.scan_to_rent))
        val camera = ProcessCameraProvider.camera!!
        clickAppBarIcon()
        assertEquals(TorchState.ON, camera.cameraInfo.torchState.value)
        clickAppBarIcon()
        assertEquals(TorchState.OFF, camera.cameraInfo.torchState.value)
    }

    /** CAM: the camera screen opens with its preview bound to the camera. */
    @Test
    fun theCameraScreenOpens() {
        app.start()
        app.compose.runOnUiThread { app.activity.navigator.navigate(NavigationCommand.Camera) }
        app.idle()
        app.see(app.string(R.string.camera_hint))
        assertNotNull(ProcessCameraProvider.camera)
    }

    /** The current screen's destination (its route without the argument pattern). */
    private fun screen() = app.route()?.substringBefore("/")

    /** The app bar's action icon: the second clickable in the bar's row, after the back arrow. */
    private fun clickAppBarIcon() {
        val clickables = app.compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
        val top = clickables.minOf { it.boundsInRoot.top }
        clickables.filter { it.boundsInRoot.top == top }.sortedBy { it.boundsInRoot.left }[1]
            .config[SemanticsActions.OnClick].action?.invoke()
        app.idle()
    }

    /** YuvImage's native JPEG encoder, which Robolectric lacks: NV21 to RGB (JFIF's full-range BT.601), then Bitmap's JPEG. */
    @Implements(YuvImage::class)
    class ShadowYuvImage {
        companion object {
            @JvmStatic
            @Implementation
            fun nativeCompressToJpeg(
                yuv: ByteArray, format: Int, width: Int, height: Int, offsets: IntArray, strides: IntArray,
                quality: Int, stream: OutputStream, tempStorage: ByteArray,
            ): Boolean {
                if (format != ImageFormat.NV21) return false
                val pixels = IntArray(width * height) { i ->
                    val row = i / width
                    val col = i % width
                    val y = (yuv[offsets[0] + row * strides[0] + col].toInt() and 0xff).toDouble()
                    val at = offsets[1] + row / 2 * strides[1] + col / 2 * 2
                    val v = (yuv[at].toInt() and 0xff) - 128.0
                    val u = (yuv[at + 1].toInt() and 0xff) - 128.0
                    fun c(x: Double) = x.toInt().coerceIn(0, 255)
                    Color.rgb(c(y + 1.402 * v), c(y - 0.344 * u - 0.714 * v), c(y + 1.772 * u))
                }
                return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream)
            }
        }
    }
}
