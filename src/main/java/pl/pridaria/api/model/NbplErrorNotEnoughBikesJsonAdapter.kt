/*
 * Reads and writes NbplErrorNotEnoughBikes as a four-key JSON object, using one String adapter for
 * three properties and an Int adapter for httpStatus. Because every property has a default,
 * fromJson marks each key it reads by clearing a bit in a mask. If every key is present, it builds
 * the object directly. Otherwise it passes the mask to the Kotlin default-argument constructor,
 * looked up once by reflection and then reused, so that absent keys take their declared defaults.
 * toJson writes the properties back in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorNotEnoughBikesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorNotEnoughBikes>() {

    /**
     * selectName yields the index within this list, which is what the branch numbers below match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp",
        "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timeStamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorNotEnoughBikes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NbplErrorNotEnoughBikes)"

    override fun fromJson(reader: JsonReader): NbplErrorNotEnoughBikes {
        var timeStamp: String? = null
        var errorCode: String? = null
        var message: String? = null
        // Kept non-null because a null cannot be passed to the constructor's primitive int
        // parameter; the value is ignored whenever bit 3 is still set.
        var httpStatus: Int? = 0

        // Here all four low bits are in use, one per property in declaration order, since every
        // property can fall back to a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }

                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }

                    // Unlike the adapters whose errorCode is a required enum type, this errorCode
                    // is a defaultable String, so its bit 1 is cleared too.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }

                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    }

                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 has all four low bits cleared, so every key was read. An empty object {}
        // leaves the mask at -1, and the reflective call then receives all-null or zero arguments
        // and uses every default.
        return if (mask == 0xfffffff0.toInt()) {
            NbplErrorNotEnoughBikes(
                timeStamp = timeStamp as String,
                errorCode = errorCode as String,
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // The types listed must follow the data class's parameter order, followed by the mask
            // int and the marker class.
            val localConstructorRef = constructorRef ?:
            NbplErrorNotEnoughBikes::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }

            // The null argument is the marker parameter; values whose bit is set in mask are
            // replaced by defaults.
            localConstructorRef.newInstance(timeStamp, errorCode, message, httpStatus, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorNotEnoughBikes?) {
        // Callers that may hold null must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value.httpStatus)
        writer.endObject()
    }
}
