/*
 * Reads camera frames, looks for a QR code in each one, and moves to the rent screen or the
 * bike-problem screen with the bike id taken from the code. Frames arrive through the analyzer
 * returned by imageAnalyzer. processImageProxy turns each frame into a bitmap and then into
 * ZXing's binary form, and onQrScanned matches the decoded text against the configured pattern.
 * reportBikeMode is shared by the scan path and the manual-entry path, and it decides which screen
 * both of them open. The torch works only after the screen sets camera.
 */
package pl.pridaria.app.feature.bike.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.google.zxing.common.HybridBinarizer
import android.Manifest
import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.qrcode.QRCodeReader
import java.io.ByteArrayOutputStream
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.textbar.Duration
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

@HiltViewModel
class ScanViewModel @Inject constructor(
  private val barcodeScanner: QRCodeReader,
  private val textBarHost: TextBarHost,
  private val appConfig: AppConfig,
  private val resources: Resources,
  private val navigator: Navigator,
) : PridariaViewModel(),
  PermissionRequester,
  BackButtonDispatcher by BackButtonDispatcher.Default() {
  
  /**
   * Stays null until the screen sets it, and while it is null toggleFlashlight does nothing.
   */
  var camera: Camera? = null
  
  override val requestedPermissions = Manifest.permission.CAMERA
  
  /**
   * Built once, when the view model is constructed, from the configured pattern.
   */
  private val regex = Regex(appConfig.qrCodeSpecs.pattern)
  
  var reportBikeMode = false
  
  /**
   * Lazy, so every read of imageAnalyzer returns this same analyzer instance.
   */
  private val analyzer by lazy { ImageAnalysis.Analyzer { processImageProxy(it) } }
  
  val imageAnalyzer: ImageAnalysis.Analyzer
    get() = analyzer
  
  fun goBack() {
    navigator.goBack()
  }
  
  override fun onPermissionDenied() {
    textBarHost.show(
      resources.getString(R.string.permission_error_camera),
      type = Type.Failure,
      duration = Duration.Extended,
    )
  }
  
  /**
   * Holds the torch state this class last asked for, flipped right after enableTorch is called
   * without waiting for that call's result.
   */
  private var flashlightState = false
  
  fun toggleFlashlight() {
    camera?.cameraControl?.let { cameraControl ->
      cameraControl.enableTorch(!flashlightState)
      flashlightState = !flashlightState
    }
  }
  
  fun openEnterScreen() {
    if (reportBikeMode) {
      // Report mode opens the problem screen with an empty bike id, so the user can enter it by
      // hand.
      navigator.navigate(NavigationCommand.ReportBikeProblem, "")
    } else {
      navigator.navigate(NavigationCommand.Enter)
    }
  }
  
  @SuppressLint("UnsafeOptInUsageError")
  private fun processImageProxy(imageProxy: ImageProxy) {
    viewModelScope.runSafely {
      try {
        // A proxy without an image is skipped, but the finally block still closes it.
        imageProxy.image?.let { image ->
          try {
            val bitmap = image.toBitmap()
            val binaryBitmap = bitmap.toBinaryBitmap()
            // Null hints means the reader runs with its default settings, and a frame with no code
            // throws the ReaderException caught below.
            val qrCode = barcodeScanner.decode(binaryBitmap, null)
            onQrScanned(qrCode.text) {}
          } catch (e: ReaderException) {
            // No code in this frame; the next frame is tried.
          }
        }
      } finally {
        // Every frame is closed, matched or not, so the analyzer keeps receiving frames.
        imageProxy.close()
      }
    }
  }
  
  private fun onQrScanned(
    text: String,
    onNotMatched: () -> Unit,
  ) {
    // find matches the pattern anywhere in the text, not only the whole string, and the caller's
    // empty lambda means non-matching codes are ignored quietly.
    val matchResult = regex.find(text) ?: return onNotMatched()
    // The configuration decides which part of the match becomes the bike id.
    val bikeId = appConfig.qrCodeSpecs.bicycleId(matchResult)
    
    if (reportBikeMode) {
      navigator.navigate(NavigationCommand.ReportBikeProblem, bikeId)
    } else {
      navigator.navigate(NavigationCommand.Rent, bikeId)
    }
  }
  
  private fun Bitmap.toBinaryBitmap(): BinaryBitmap {
    // One ARGB int per pixel, so a 640×480 frame needs 307,200 entries.
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    val source = RGBLuminanceSource(width, height, pixels)
    return BinaryBitmap(HybridBinarizer(source))
  }
  
  // Joins the Y and V planes into an NV21 buffer and decodes it through a JPEG.
  private fun Image.toBitmap(): Bitmap {
    val yBuffer = planes[0].buffer
    val vuBuffer = planes[2].buffer
    val ySize = yBuffer.remaining()
    val vuSize = vuBuffer.remaining()
    // The V-plane bytes are written directly after the Y bytes, which gives the Y-then-VU layout
    // NV21 expects.
    val nv21 = ByteArray(ySize + vuSize)
    yBuffer.get(nv21, 0, ySize)
    vuBuffer.get(nv21, ySize, vuSize)
    val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
    val out = ByteArrayOutputStream()
    // Compresses the whole frame at quality 50, and the JPEG is only a step on the way to
    // BitmapFactory.
    yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
    val imageBytes = out.toByteArray()
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
  }
  
}
