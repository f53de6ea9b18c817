/*
 * Converts NbplErrorUserAccountNotCompleted to and from a JSON object by hand. The constructor
 * looks up one Moshi adapter per value type, and every fromJson and toJson call reuses those
 * adapters. Reading walks the object's names and matches each against a fixed option list. If a
 * name appears twice, the later value wins. The object is then built, with the class defaults
 * standing in for every absent field except errorCode. Writing always emits all four names in a
 * fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NbplErrorUserAccountNotCompletedJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorUserAccountNotCompleted>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 is timeStamp, 1 is
     * errorCode, 2 is message and 3 is httpStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
      "message", "httpStatus")

    /**
     * This one adapter serves both timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "httpStatus")

    override fun fromJson(reader: JsonReader): NbplErrorUserAccountNotCompleted {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected rather than treated as absent, so only a
                // missing name receives the default.
                0 -> timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp", "timeStamp", reader)
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                3 -> httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "httpStatus", "httpStatus", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // errorCode has no fallback, so an object without it fails here, after the whole object
        // has been consumed. For example, {"message":"x"} throws, while an object holding only
        // errorCode yields message "User account not completed" and httpStatus 406.
        return NbplErrorUserAccountNotCompleted(
            timeStamp = timeStamp ?: "2022-09-19T12:06:35.656Z",
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
            message = message ?: "User account not completed",
            httpStatus = httpStatus ?: 406
        )
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorUserAccountNotCompleted?) {
        // The value type is non-null, so null is refused here; a caller must wrap the adapter with
        // nullSafe() to write null.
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

    /**
     * 54 is only the initial capacity of the builder; the text itself is fixed.
     */
    override fun toString(): String = buildString (54) {
        append("GeneratedJsonAdapter(").append("NbplErrorUserAccountNotCompleted")
        append(')')
    }
}
