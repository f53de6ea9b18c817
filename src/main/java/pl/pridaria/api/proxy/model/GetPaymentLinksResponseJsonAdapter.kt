/*
 * Reads and writes GetPaymentLinksResponse as an object holding one array under paymentlinks. Each
 * array element is converted by the PaymentLink adapter that Moshi supplies for the
 * List<PaymentLink> type built here, so this class handles only the outer object. Other keys are
 * skipped. An absent or null paymentlinks makes fromJson throw, while an empty array is accepted
 * and yields an empty list.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import pl.pridaria.api.proxy.model.GetPaymentLinksResponse.PaymentLink

internal class GetPaymentLinksResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPaymentLinksResponse>() {

    private val options = JsonReader.Options.of("paymentlinks")

    /**
     * Types.newParameterizedType keeps the element type PaymentLink, which a plain List class
     * would lose, so Moshi can pick the element adapter.
     */
    private val listOfPaymentLinkAdapter =
        moshi.adapter<List<GetPaymentLinksResponse.PaymentLink>>(
            Types.newParameterizedType(List::class.java, PaymentLink::class.java),
            emptySet(),
            "paymentlinks"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "GetPaymentLinksResponse" + ")"

    override fun fromJson(reader: JsonReader): GetPaymentLinksResponse? {
        var paymentLinks: List<GetPaymentLinksResponse.PaymentLink>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentLinks = listOfPaymentLinkAdapter.fromJson(reader)
                    ?: throw unexpectedNull("paymentlinks", "paymentlinks", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPaymentLinksResponse(
            paymentlinks = paymentLinks ?: throw missingProperty("paymentlinks", "paymentlinks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: GetPaymentLinksResponse?) {
        // A null response is refused here rather than written as JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("paymentlinks")
        listOfPaymentLinkAdapter.toJson(writer, response.paymentlinks)

        writer.endObject()
    }
}
