/*
 * Shows the back camera's live preview under a dimmed overlay with a rounded scanning frame, and
 * feeds camera frames to the analyzer held by ScanViewModel. ScannerView stacks two layers in a
 * clipped Box: an AndroidView holding the PreviewView built by createPreviewView, and a Canvas
 * that draws the overlay on top. Camera setup runs later, once the provider future completes. Only
 * then is the bound Camera stored in the view model.
 */
package pl.pridaria.app.feature.bike.view

import android.annotation.SuppressLint
import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.common.util.concurrent.ListenableFuture
import pl.pridaria.app.feature.bike.viewmodel.ScanViewModel
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.White500

@SuppressLint("UnsafeOptInUsageError")
@Composable
fun ScannerView(modifier: Modifier) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The future is remembered so the provider is requested once for this composition rather than
    // again on every recomposition.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }

    val viewModel: ScanViewModel = hiltViewModel()

    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(24.dp))
    ) {
        // The factory runs when the view is first created, so the camera is bound from here and
        // not on each recomposition.
        AndroidView(
            factory = { ctx ->
                createPreviewView(cameraProviderFuture, lifecycleOwner, viewModel, ctx)
            },
            modifier = Modifier.fillMaxSize()
        )

        // The Canvas is declared after the AndroidView, so it draws above the preview.
        androidx.compose.foundation.Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            drawScannerOverlay(this)
        }
    }
}

/**
 * Builds a square centred on the canvas, with sides based on the shorter canvas dimension, and
 * dims everything outside it.
 */
private fun drawScannerOverlay(scope: DrawScope) {
    val framePath = Path()
    val marginPx = with(scope) { 24.dp.toPx() }
    val size = scope.size.minDimension
    val center = scope.center
    // This is half the side length, measured outward from the centre. For example, with a
    // 1080x1920 px canvas and a 72 px margin, it is 540 - 72 = 468, so left = 72 and right = 1008,
    // giving a 936 px square.
    val squareSize = size / 2 - marginPx
    val left = center.x - squareSize
    val top = center.y - squareSize
    val right = center.x + squareSize
    val bottom = center.y + squareSize
    val cornerRadiusPx = with(scope) { 16.dp.toPx() }

    framePath.addRoundRect(
        RoundRect(left, top, right, bottom, CornerRadius(cornerRadiusPx, cornerRadiusPx))
    )

    // Dim everything outside the scanning frame
    scope.clipPath(framePath, clipOp = ClipOp.Difference) {
        drawRect(brush = SolidColor(Dark500.copy(alpha = 0.7f)))
    }

    // The stroke is centred on the path, so half of its width falls over the dimmed area.
    scope.drawPath(
        framePath,
        color = White500,
        style = Stroke(
            width = with(scope) { 4.dp.toPx() },
        )
    )
}

private fun createPreviewView(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    viewModel: ScanViewModel,
    ctx: Context
): PreviewView {
    val previewView = PreviewView(ctx)
    val executor = ContextCompat.getMainExecutor(ctx)

    // The listener runs on the main executor once the provider is ready, so get() returns the
    // completed result here.
    cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(previewView.surfaceProvider)
        }

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // While the analyzer is busy, older frames are dropped, so it only ever receives the
        // newest one.
        val imageAnalysis =
            ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

        val imageAnalyzer = viewModel.imageAnalyzer
        imageAnalysis.setAnalyzer(executor, imageAnalyzer)

        // This clears any use cases bound earlier through this provider, so only this preview and
        // analysis stay attached to the lifecycle.
        cameraProvider.unbindAll()
        val camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            cameraSelector,
            preview,
            imageAnalysis
        )

        // The camera stays null in the view model until this listener has run.
        viewModel.camera = camera
    }, executor)

    return previewView
}
