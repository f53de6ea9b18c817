package pl.pridaria.app.common

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import pl.pridaria.app.R
import java.io.File

/**
 * Shares the camera's photo files (in the cache) with the camera app.
 */
class CameraFileProvider : FileProvider(R.xml.file_paths) {

    companion object {
        /**
         * A new, empty file in the cache for the camera to write into, as a content uri.
         */
        fun getImageUri(context: Context): Uri {
            val file = File.createTempFile("camera_", ".jpg", context.cacheDir)
            return getUriForFile(context, context.packageName + ".fileprovider", file)
        }
    }
}
