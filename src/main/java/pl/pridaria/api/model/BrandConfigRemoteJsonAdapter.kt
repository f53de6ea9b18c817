/*
 * Reads and writes BrandConfigRemote as a JSON object with five keys. Each value goes through an
 * adapter taken once from Moshi when this adapter is built. fromJson walks the keys with
 * selectName against the options table, whose order fixes the indices 0 to 4 in its when branches,
 * and builds the result only after endObject. Only bokPhoneNumber is required. The three decimal
 * fields share one BigDecimal adapter and, like ads, may be null or absent. toJson writes the same
 * five keys in the same order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class BrandConfigRemoteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrandConfigRemote>() {
    /**
     * Reordering these names shifts the indices selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: Options = Options.of("bokPhoneNumber", "bookingPrice", "maxBookedBikes",
        "minCredits", "ads")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bokPhoneNumber")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "bookingPrice")

    // Adapter for a List of Ad
    private val nullableListOfAdAdapter: JsonAdapter<List<Ad>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Ad::class.java),
        emptySet(), "ads")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BrandConfigRemote {
        var _reader = reader
        _reader.beginObject()
        var bokPhoneNumber: String? = null
        var bookingPrice: BigDecimal? = null
        var maxBookedBikes: BigDecimal? = null
        var minCredits: BigDecimal? = null
        var ads: List<Ad>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit JSON null fails here at once with unexpectedNull, while a missing
                // key is caught later as missingProperty. A repeated key overwrites the earlier
                // value.
                0 -> bokPhoneNumber = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("bokPhoneNumber", "bokPhoneNumber", _reader)
                1 -> bookingPrice = nullableBigDecimalAdapter.fromJson(_reader)
                2 -> maxBookedBikes = nullableBigDecimalAdapter.fromJson(_reader)
                3 -> minCredits = nullableBigDecimalAdapter.fromJson(_reader)
                4 -> ads = nullableListOfAdAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping both name and value keeps the reader on the next key, so keys
                    // outside options are ignored rather than failing.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return BrandConfigRemote(
            bokPhoneNumber = bokPhoneNumber ?: throw Util.missingProperty("bokPhoneNumber",
                "bokPhoneNumber", _reader),
            bookingPrice = bookingPrice,
            maxBookedBikes = maxBookedBikes,
            minCredits = minCredits,
            ads = ads
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandConfigRemote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bokPhoneNumber")
        stringAdapter.toJson(writer, value_.bokPhoneNumber)
        writer.name("bookingPrice")
        nullableBigDecimalAdapter.toJson(writer, value_.bookingPrice)
        writer.name("maxBookedBikes")
        nullableBigDecimalAdapter.toJson(writer, value_.maxBookedBikes)
        writer.name("minCredits")
        nullableBigDecimalAdapter.toJson(writer, value_.minCredits)
        writer.name("ads")
        nullableListOfAdAdapter.toJson(writer, value_.ads)
        writer.endObject()
    }

    /**
     * The capacity 39 is the length of the built text: 21 prefix characters, 17 for
     * BrandConfigRemote and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BrandConfigRemote").append(')')
    }
}
