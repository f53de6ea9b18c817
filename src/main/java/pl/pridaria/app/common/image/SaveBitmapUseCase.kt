/*
 * Writes a bitmap as JPEG under the given name in the app's private files directory and returns
 * that file.
 */
package pl.pridaria.app.common.image

import android.content.Context
import android.graphics.Bitmap

import java.io.File

class SaveBitmapUseCase(private val context: Context) {
    companion object {
        private const val FULL_QUALITY: Int = 100
        private const val COMPRESSION_QUALITY: Int = 90
    }

    operator fun invoke(bitmap: Bitmap, name: String, compress: Boolean = false): File {
        val fileOutputStream = context.openFileOutput(name, Context.MODE_PRIVATE)
        // Setting compress lowers JPEG quality from 100 to 90; reusing a name overwrites the
        // existing file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, if (compress) COMPRESSION_QUALITY else FULL_QUALITY, fileOutputStream)
        fileOutputStream.close()
        return File(context.filesDir, name)
    }
}
