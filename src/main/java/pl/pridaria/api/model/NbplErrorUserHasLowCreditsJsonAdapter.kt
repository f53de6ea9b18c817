/*
 * Converts NbplErrorUserHasLowCredits to and from a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus, passing each value to adapters obtained from the Moshi
 * instance. fromJson accepts keys in any order and records in a bit mask which defaulted
 * properties were present. It then builds the object through the primary constructor, or through
 * the Kotlin default-arguments constructor found by reflection and cached in constructorRef when
 * some were absent.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class NbplErrorUserHasLowCreditsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorUserHasLowCredits>() {
    /**
     * The position of each name is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * Filled on first use; concurrent first calls may each look the constructor up, and the last
     * write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorUserHasLowCredits>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NbplErrorUserHasLowCredits)"

    override fun fromJson(reader: JsonReader): NbplErrorUserHasLowCredits {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 rather than null because the reflective constructor takes a primitive int,
        // which cannot receive null when httpStatus is absent.
        var httpStatus: Int? = 0
        // All bits set means every parameter is defaulted. Reading timeStamp, message or
        // httpStatus clears bit 0, 2 or 3, and bit 1 (errorCode) is never cleared, so -1 becomes
        // 0xfffffff2 when all three are read. JSON with only errorCode and message leaves
        // 0xfffffffb.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws rather than using the default; a repeated key
                    // overwrites the earlier value.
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
            NbplErrorUserHasLowCredits(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!,
            )
        } else {
            // The synthetic default-arguments constructor fills in the missing values from the mask
            val localConstructorRef = this.constructorRef
                ?: NbplErrorUserHasLowCredits::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this@NbplErrorUserHasLowCreditsJsonAdapter.constructorRef = it
                }

            // Set bits in mask make the synthetic constructor substitute defaults, and the
            // trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot; a missing errorCode throws
            // in both branches.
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

    override fun toJson(writer: JsonWriter, value: NbplErrorUserHasLowCredits?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaulted ones included, in the same fixed key order.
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
