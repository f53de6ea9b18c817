/*
 * Moshi adapter for NbplErrorPushAlreadySent. The shared options index drives a single pass in
 * fromJson, which fills local variables and a mask of the defaulted fields that were present. It
 * then calls either the four-argument constructor or the reflective defaults constructor cached in
 * constructorRef. toJson emits every field in declaration order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NbplErrorPushAlreadySentJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorPushAlreadySent>() {
    /**
     * The positions here are the numbers matched in fromJson's when, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "timeStamp")
    private val nbplErrorCodeAdapter =
        moshi.adapter<NbplErrorCode>(NbplErrorCode::class.java, setOf(), "errorCode")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, setOf(), "httpStatus")

    /**
     * Lazily cached because reflective lookup is needed only when some defaulted field is absent.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorPushAlreadySent>? = null

    override fun fromJson(reader: JsonReader): NbplErrorPushAlreadySent {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var cstrMessage: String? = null
        var cstrHttpStatus: Int? = 0
        // -1 asks for every default; clearing bit n keeps the parsed value for constructor
        // parameter n.
        var cstrMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside options give -1, and both name and value are skipped, so extra server
            // fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    timeStamp = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    // Clears bit 0, so timeStamp comes from JSON; after this the mask is -2.
                    cstrMask = cstrMask and (1.inv())
                }
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("errorCode", "errorCode", reader)
                }
                2 -> {
                    cstrMessage = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("message", "message", reader)
                    // Clears bit 2; with timeStamp also read the mask is -6.
                    cstrMask = cstrMask and (4.inv())
                }
                3 -> {
                    cstrHttpStatus = intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    // Clears bit 3; once all three defaulted fields have been read, -1 has become
                    // -14.
                    cstrMask = cstrMask and (8.inv())
                }
            }
        }
        reader.endObject()
        // Only -14 guarantees the casts below succeed; a missing errorCode throws missingProperty
        // in either branch.
        return if (cstrMask == -14) {
            NbplErrorPushAlreadySent(
                timeStamp as String,
                (errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)),
                cstrMessage as String,
                cstrHttpStatus as Int
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The trailing int parameter is the mask, and the marker type keeps this
                // constructor distinct from the normal one.
                localConstructor = NbplErrorPushAlreadySent::class.java.getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            localConstructor.newInstance(
                timeStamp,
                (errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader)),
                cstrMessage,
                cstrHttpStatus,
                cstrMask,
                null
            )
        }
    }

    /**
     * A null value throws with a hint to wrap the adapter in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: NbplErrorPushAlreadySent?) {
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

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NbplErrorPushAlreadySent").append(")")
    }
}
