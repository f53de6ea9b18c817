/*
 * Converts NbplErrorNoUserForLoginKey to and from a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus, handing each value to an adapter taken from the supplied
 * Moshi instance. fromJson accepts keys in any order and clears one mask bit for each defaultable
 * field it reads. If all such fields arrived, it calls the primary constructor. Otherwise it calls
 * a reflectively found default-argument constructor, so the class's own defaults fill the gaps.
 * errorCode has no default, so a body without it fails in both paths, and toJson always writes all
 * four keys in one fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorNoUserForLoginKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorNoUserForLoginKey>() {

    /**
     * The position of each name here is the number selectName returns, so the when branches 0 to 3
     * rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp",
        "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "httpStatus")

    /**
     * Caches the reflective lookup so it normally runs once; volatile makes a stored value visible
     * to other threads, and threads racing on the first call each look it up and store an equal
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorNoUserForLoginKey>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NbplErrorNoUserForLoginKey)"

    override fun fromJson(reader: JsonReader): NbplErrorNoUserForLoginKey {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 rather than null because it is passed to a primitive int parameter of the
        // reflective constructor; when the key is absent, its mask bit stays set and the class
        // default replaces this placeholder.
        var httpStatus: Int? = 0

        // All bits set means every parameter should take its default; bit 0 is timeStamp, bit 2
        // message and bit 3 httpStatus, each cleared once its key is read, while bit 1 stays set
        // because errorCode has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names (-1) must have both name and value consumed before the loop
                    // continues; a repeated known key just overwrites the earlier value.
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
                // Only an explicit JSON null is rejected here; a missing errorCode is detected
                // after the loop when the object is built.
                1 ->
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)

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

        // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared, meaning all three defaultable keys were
        // read. A body with only errorCode and httpStatus leaves 0xfffffff7, whose bits 0 and 2
        // are still set, so it takes the else branch.
        return if (mask == 0xfffffff2.toInt()) {
            NbplErrorNoUserForLoginKey(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // Parameter types are the four properties followed by the int mask and the marker
            // type, which together match the Kotlin default-argument constructor.
            val localConstructorRef = constructorRef ?:
            NbplErrorNoUserForLoginKey::class.java.getDeclaredConstructor(
                String::class.java, NbplErrorCode::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }

            // Set bits in mask make the constructor ignore the matching passed values (null or 0)
            // and use defaults; the trailing null fills the marker slot.
            localConstructorRef.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorNoUserForLoginKey?) {
        // Null values are refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value.httpStatus)
        writer.endObject()
    }
}
