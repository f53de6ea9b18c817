/*
 * Converts a GetPaymentLinksResponse.PaymentLink to and from a JSON object with the keys link_url
 * and payment, reading and writing both through one String adapter taken from the given Moshi.
 * fromJson stores each key in a local nullable and skips unknown keys. It builds the object only
 * after the closing brace, so a missing or null key fails with an exception that names both the
 * property and the JSON key.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPaymentLinksResponse_PaymentLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetPaymentLinksResponse.PaymentLink>() {
    /**
     * Index order matters: selectName returns 0 for link_url and 1 for payment, which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link_url", "payment")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = """GeneratedJsonAdapter(GetPaymentLinksResponse.PaymentLink)"""

    override fun fromJson(reader: JsonReader): GetPaymentLinksResponse.PaymentLink {
        var url: String? = null
        var payment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    url =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url",
                            "link_url",
                            reader,
                        )
                1 ->
                    payment =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "payment",
                            "payment",
                            reader,
                        )
                -1 -> {
                    // An unknown name is consumed together with its value, so the reader is
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPaymentLinksResponse.PaymentLink(
            url = url ?: throw Util.missingProperty("url", "link_url", reader),
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetPaymentLinksResponse.PaymentLink?,
    ) {
        // A null value is rejected rather than written as JSON null; callers wrap the adapter with
        // nullSafe() when they need that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link_url")
        stringAdapter.toJson(writer, value.url)
        writer.name("payment")
        stringAdapter.toJson(writer, value.payment)
        writer.endObject()
    }
}
