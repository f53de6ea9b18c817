package pl.pridaria.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.pridaria.stubs.BackendStandIn

/**
 * The README's start command (not part of the CI suite: its name does not end in Test and it needs
 * native graphics): starts PridariaApplication and PridariaActivity against the backend stand-in,
 * prints the texts of the start screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val standIn = BackendStandIn()
        standIn.start() // also points the app's backend URL (pridaria.backendUrl) at the stand-in
        try {
            val activity = Robolectric.buildActivity(PridariaActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            compose.waitForIdle()

            StartTest.screenTexts(compose).forEach { println("screen: $it") }

            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/start.png (${bitmap.width}x${bitmap.height})")
        } finally {
            standIn.stop()
        }
    }
}
