/*
 * Converts RouteResponse to and from a JSON object with one required routes array, passing element
 * decoding to a List adapter for RouteResponse.MapRoute obtained from Moshi. fromJson loops over
 * the keys, keeps only routes and skips the rest. It raises unexpectedNull for an explicit null,
 * or missingProperty when the key never appears.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RouteResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RouteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("routes")

    /**
     * Built from a parameterized List type so that Moshi resolves an element adapter for MapRoute;
     * the legs and steps below it are decoded by whatever adapters that chain resolves.
     */
    private val listOfMapRouteAdapter: JsonAdapter<List<RouteResponse.MapRoute>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RouteResponse.MapRoute::class.java,
            ),
            emptySet(),
            "routes",
        )

    override fun toString(): String = """GeneratedJsonAdapter(RouteResponse)"""

    override fun fromJson(reader: JsonReader): RouteResponse {
        var routes: List<RouteResponse.MapRoute>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    routes =
                        listOfMapRouteAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "routes",
                            "routes",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RouteResponse(
            routes = routes ?: throw Util.missingProperty("routes", "routes", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: RouteResponse?,
    ) {
        // A null input throws instead of producing JSON null; use nullSafe() when a nullable
        // RouteResponse must be written.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routes")
        listOfMapRouteAdapter.toJson(writer, response.routes)
        writer.endObject()
    }
}
