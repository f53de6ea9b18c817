/*
 * Reads the raw map_style resource as UTF-8 JSON and wraps the MapStyleOptions built from it in
 * NMapStyleOptions. A read failure is rethrown as Resources.NotFoundException.
 */
package pl.pridaria.app.map.di

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.maps.model.MapStyleOptions
import java.io.IOException
import pl.pridaria.app.R
import pl.pridaria.app.map.NMapStyleOptions

class MapModule {

    fun mapStyleOptions(context: Context): NMapStyleOptions = context
        .resources
        .run {
            val inputStream = openRawResource(R.raw.map_style)
            try {
                // use closes the stream whether reading succeeds or throws.
                inputStream
                    .use { stream ->
                        stream
                            .readBytes()
                            .let { bytes ->
                                val json = String(bytes, Charsets.UTF_8)
                                MapStyleOptions(json)
                            }
                            .run(::NMapStyleOptions)
                    }
            } catch (e: IOException) {
                // The message carries the numeric resource id and the IOException text.
                throw Resources.NotFoundException("Failed to read resource ${R.raw.map_style}: $e")
            }
        }

}
