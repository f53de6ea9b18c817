/*
 * Reads and writes NbplErrorUserNotActive as a JSON object with four keys, using Moshi adapters
 * for the String, NbplErrorCode and Int values. fromJson skips unknown keys, rejects explicit
 * nulls, and tracks in a bit mask which defaulted fields appeared. If all three did, it calls the
 * primary constructor. Otherwise it calls the default-arguments constructor, which is looked up
 * reflectively once and kept in constructorRef.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class NbplErrorUserNotActiveJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorUserNotActive>() {
    /**
     * selectName returns the index in this list, which the when in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * Lazily filled; a race between first calls only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorUserNotActive>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NbplErrorUserNotActive)"

    override fun fromJson(reader: JsonReader): NbplErrorUserNotActive {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Initialised to 0 because a null cannot be passed reflectively to the primitive int
        // parameter when the key is missing.
        var httpStatus: Int? = 0
        // Bits 0, 2 and 3 belong to timeStamp, message and httpStatus and are cleared when read.
        // Bit 1 for errorCode stays set, so reading all three gives 0xfffffff2. Reading only
        // httpStatus gives 0xfffffff7, which takes the reflective branch.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws instead of falling back to the default.
                    timeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)

                    mask = mask and 0x01.inv()
                }

                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)

                    mask = mask and 0x04.inv()
                }

                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)

                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // Every property that has a default was read, so the primary constructor suffices
        return if (mask == 0xfffffff2.toInt()) {
            NbplErrorUserNotActive(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!,
            )
        } else {
            // The synthetic default-arguments constructor fills in the missing values from the mask
            val localConstructorRef = this.constructorRef
                ?: NbplErrorUserNotActive::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this@NbplErrorUserNotActiveJsonAdapter.constructorRef = it
                }

            // The mask tells the synthetic constructor which arguments to replace with defaults;
            // the final null occupies the marker parameter.
            localConstructorRef.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorUserNotActive?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaulted values are written like any others, in fixed key order.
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
