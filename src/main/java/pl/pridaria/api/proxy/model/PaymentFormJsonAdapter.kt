/*
 * Converts PaymentForm to and from a JSON object whose single nodeValue string maps to content.
 * fromJson reads keys until the object ends and skips anything other than nodeValue. It then fails
 * if the value was never seen. toJson writes exactly one key.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentForm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nodeValue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun toString(): String = """GeneratedJsonAdapter(PaymentForm)"""

    override fun fromJson(reader: JsonReader): PaymentForm {
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once through unexpectedNull; only an absent key
                // reaches the missingProperty check after endObject.
                0 ->
                    content =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "content",
                            "nodeValue",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before construction so that the reader is left after the closing brace
        // for any enclosing adapter.
        reader.endObject()
        return PaymentForm(
            content = content ?: throw Util.missingProperty("content", "nodeValue", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        form: PaymentForm?,
    ) {
        if (form == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodeValue")
        stringAdapter.toJson(writer, form.content)
        writer.endObject()
    }
}
