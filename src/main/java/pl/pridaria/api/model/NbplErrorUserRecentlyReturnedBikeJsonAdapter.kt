/*
 * Serializes NbplErrorUserRecentlyReturnedBike to a JSON object and parses it back, passing each
 * field to a Moshi adapter. While reading, a bit mask records which of the three defaulted fields
 * were present. A complete set goes to the primary constructor. A partial set goes to the Kotlin
 * default-arguments constructor, looked up by reflection and cached in constructorRef. A missing
 * errorCode or an explicit null value throws.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class NbplErrorUserRecentlyReturnedBikeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorUserRecentlyReturnedBike>() {
    /**
     * Indices of these names drive the when in fromJson, so keep both in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * Set on the first partial parse; parallel first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorUserRecentlyReturnedBike>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NbplErrorUserRecentlyReturnedBike)"

    override fun fromJson(reader: JsonReader): NbplErrorUserRecentlyReturnedBike {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Begins at 0 so the reflective call never unboxes null into the primitive int parameter.
        var httpStatus: Int? = 0
        // Read fields clear bits 0, 2 and 3 while errorCode's bit 1 stays set. With all three
        // read, -1 becomes 0xfffffff2. With only errorCode and timeStamp read, it becomes
        // 0xfffffffe, and message and httpStatus get defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null value throws; a duplicate key overwrites the earlier value and clears
                    // the same bit again.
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
            NbplErrorUserRecentlyReturnedBike(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!,
            )
        } else {
            // The synthetic default-arguments constructor fills in the missing values from the mask
            val localConstructorRef = this.constructorRef
                ?: NbplErrorUserRecentlyReturnedBike::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this@NbplErrorUserRecentlyReturnedBikeJsonAdapter.constructorRef = it
                }

            // The mask selects which arguments are replaced by defaults, and null fills the
            // DEFAULT_CONSTRUCTOR_MARKER slot.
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

    override fun toJson(writer: JsonWriter, value: NbplErrorUserRecentlyReturnedBike?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, defaults included, so output never omits a field.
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
