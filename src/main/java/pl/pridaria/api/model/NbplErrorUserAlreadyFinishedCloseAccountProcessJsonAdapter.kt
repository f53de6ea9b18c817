/*
 * Converts NbplErrorUserAlreadyFinishedCloseAccountProcess to and from a JSON object. Because
 * errorCode is a plain String here, two adapters fetched once in the constructor cover all four
 * fields. fromJson keeps the last value seen for each known name and skips unknown names. It then
 * fills every absent field from the same defaults the class declares, so input that is missing
 * names never fails. toJson writes all four fields in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NbplErrorUserAlreadyFinishedCloseAccountProcessJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorUserAlreadyFinishedCloseAccountProcess>() {
    /**
     * Each position must line up with the when branches in fromJson, which pick the field by
     * index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
      "message", "httpStatus")

    /**
     * Reads and writes timeStamp, errorCode and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeStamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "httpStatus")

    override fun fromJson(reader: JsonReader): NbplErrorUserAlreadyFinishedCloseAccountProcess {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: String? = null
        var message: String? = null
        var httpStatus: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp", "timeStamp", reader)
                // A present errorCode must be a non-null string. Null throws, even though leaving
                // the name out is allowed.
                1 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorCode", "errorCode", reader)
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
        // Every field has a fallback, so for example {} yields errorCode "nbpl-426", httpStatus
        // 403 and message "User already finished close account process". Only null or wrongly
        // typed values make decoding fail.
        return NbplErrorUserAlreadyFinishedCloseAccountProcess(
            timeStamp = timeStamp ?: "2023-04-20T08:37:24.652Z",
            errorCode = errorCode ?: "nbpl-426",
            message = message ?: "User already finished close account process",
            httpStatus = httpStatus ?: 403
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: NbplErrorUserAlreadyFinishedCloseAccountProcess?) {
        // The value type is non-null, so null is refused here; nullSafe() is the route for writing
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString (69) {
        append("GeneratedJsonAdapter(").append("NbplErrorUserAlreadyFinishedCloseAccountProcess")
        append(')')
    }
}
