/*
 * Reads and writes GetPaymentFormResponse as an object with one key, paymentform, whose value is
 * handed to the PaymentForm adapter taken from the Moshi instance. Unknown keys are skipped. A
 * missing or null paymentform makes fromJson throw instead of returning a partial response.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class GetPaymentFormResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetPaymentFormResponse>() {

    private val options = JsonReader.Options.of("paymentform")

    private val paymentFormAdapter =
        moshi.adapter<PaymentForm>(PaymentForm::class.java, emptySet(), "paymentForm")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "GetPaymentFormResponse" + ")"

    override fun fromJson(reader: JsonReader): GetPaymentFormResponse? {
        var paymentForm: PaymentForm? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error helpers receive both the Kotlin property name paymentForm and the JSON
                // key paymentform, so a failure message can name both spellings, with the path
                // taken from the reader.
                0 -> paymentForm = paymentFormAdapter.fromJson(reader)
                    ?: throw unexpectedNull("paymentForm", "paymentform", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPaymentFormResponse(
            paymentForm = paymentForm ?: throw missingProperty("paymentForm", "paymentform", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: GetPaymentFormResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key written is the lowercase JSON name, matching what fromJson expects.
        writer.name("paymentform")
        paymentFormAdapter.toJson(writer, response.paymentForm)

        writer.endObject()
    }
}
