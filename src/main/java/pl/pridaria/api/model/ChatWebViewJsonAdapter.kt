/*
 * Maps ChatWebView to and from a one-key JSON object holding url, through Moshi's string adapter;
 * other keys are skipped when reading.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ChatWebViewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatWebView>() {
    private val options: Options = Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    @Suppress("UNCHECKED_CAST", "NULLABLE_TYPE_PARAMETER_AGAINST_NOT_NULL_TYPE_PARAMETER",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun fromJson(reader: JsonReader): ChatWebView {
        var _reader = reader
        _reader.beginObject()
        var url: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A null url throws unexpectedNull here. An object without url, such as {}, passes
                // the loop and throws missingProperty at construction.
                0 -> url = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("url", "url", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return ChatWebView(
            url = url ?: throw Util.missingProperty("url", "url", _reader)
        )
    }

    /**
     * Writing needs a non-null value, and the object written holds only the url key.
     */
    override fun toJson(writer: JsonWriter, value_: ChatWebView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 33 equals 21 prefix characters, 11 for ChatWebView and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ChatWebView").append(')')
    }
}
