package api.client

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The one Moshi setup of the API layer, used by Retrofit (ApiClient) and by the error parsing.
 * The generated <Model>JsonAdapter classes are found by Moshi for @JsonClass(generateAdapter = true)
 * models; KotlinJsonAdapterFactory reads the models that have no generated adapter.
 */
object Serializer {
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
        .add(BigDecimalAdapter())
        .add(OffsetDateTimeAdapter())
        .addLast(KotlinJsonAdapterFactory())
}

/** BigDecimal is read from a JSON number or string and written as a JSON number. */
class BigDecimalAdapter {
    @ToJson
    fun toJson(writer: com.squareup.moshi.JsonWriter, value: BigDecimal) {
        writer.value(value)
    }

    @FromJson
    fun fromJson(reader: com.squareup.moshi.JsonReader): BigDecimal = BigDecimal(reader.nextString())
}

/** ISO-8601 date-time with offset, e.g. 2024-05-02T09:37:43.316Z. */
class OffsetDateTimeAdapter {
    @ToJson
    fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)

    @FromJson
    fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
