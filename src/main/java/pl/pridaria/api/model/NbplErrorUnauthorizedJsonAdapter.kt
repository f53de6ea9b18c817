/*
 * Reads and writes NbplErrorUnauthorized as a JSON object with four keys, using String,
 * NbplErrorCode and primitive int adapters from the supplied Moshi instance. fromJson matches keys
 * by position, skips unknown ones, and clears one mask bit for each of timeStamp, message and
 * httpStatus it sees. A full set of keys goes through the primary constructor. A partial set goes
 * through a reflectively found defaults constructor, which is cached in constructorRef after the
 * first lookup. toJson emits all four properties in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorUnauthorizedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorUnauthorized>() {
    /**
     * The when in fromJson uses these positions, 0 to 3, so the order here must match its
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timeStamp",
        "errorCode",
        "message",
        "httpStatus",
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(),
        "timeStamp",
    )
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter(
        NbplErrorCode::class.java,
        setOf(),
        "errorCode",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "httpStatus",
    )

    /**
     * Holds the defaults constructor once it has been found. Volatile lets other threads see the
     * cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorUnauthorized>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NbplErrorUnauthorized)"
    }

    override fun fromJson(reader: JsonReader): NbplErrorUnauthorized {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // 0 instead of null, because the value reaches a primitive int parameter even when
        // httpStatus is missing.
        var httpStatus: Int? = 0
        // -1 has every bit set, meaning use the default; bits 0, 2 and 3 are cleared as their keys
        // are read. Bit 1 belongs to errorCode, which has no default, so it stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed so that reading continues
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is an error, not a request for the default; a later
                    // duplicate key replaces this value.
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp",
                        "timeStamp",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorCode",
                        "errorCode",
                        reader,
                    )
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "httpStatus",
                        "httpStatus",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        // Example: if message is the only key absent, only bit 2 stays set, so mask0 is -1 with
        // bits 0 and 3 cleared, which is -10. That is not -14, so the else branch runs.
        reader.endObject()

        // Every property with a default value was read, so the primary constructor is enough
        if (mask0 == (1 shl 0).inv() and (1 shl 2).inv() and (1 shl 3).inv()) {
            // A missing errorCode is reported with missingProperty on either path.
            return NbplErrorUnauthorized(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty(
                    "errorCode",
                    "errorCode",
                    reader,
                ),
                message = message as String,
                httpStatus = httpStatus!!,
            )
        } else {
            // Looks up the Kotlin defaults constructor: the four property types, an int mask, and
            // a marker parameter that receives null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NbplErrorUnauthorized> =
                this.constructorRef ?:
                    (NbplErrorUnauthorized::class.java)
                        .getDeclaredConstructor(
                            String::class.java,
                            NbplErrorCode::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        )
                        .also { this.constructorRef = it }
            // Null or placeholder arguments are ignored wherever mask0 still has the matching bit
            // set.
            return localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Throws on null; callers wanting null output wrap the adapter with nullSafe(). Every key is
     * written unconditionally in declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorUnauthorized?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }
}
