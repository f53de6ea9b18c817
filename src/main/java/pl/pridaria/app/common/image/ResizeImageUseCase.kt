package pl.pridaria.app.common.image

import android.content.Context
import android.net.Uri

import java.io.File
import java.util.UUID

class ResizeImageUseCase(private val saveBitmapUseCase: SaveBitmapUseCase, private val context: Context) {

    /**
     * Rescales the image, re-encodes it as JPEG at quality 90 under a random name with the
     * original extension, and returns the smaller file.
     */
    suspend operator fun invoke(file: File): File {
        val scaledBitmap = context.loadBitmap(Uri.fromFile(file))
        val newFile = saveBitmapUseCase(
            scaledBitmap,
            "${UUID.randomUUID()}.${file.extension}",
            true
        )
        // The original is kept when re-encoding did not make it smaller, and the new file dropped
        return if (newFile.length() < file.length()) newFile else file.also { newFile.delete() }
    }
}
