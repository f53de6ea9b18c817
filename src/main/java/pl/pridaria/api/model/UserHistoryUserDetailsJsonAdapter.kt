/*
 * Reads and writes UserHistoryUserDetails with one Moshi sub-adapter per field type, each looked
 * up once at construction. fromJson fills nullable locals in any key order, throws on a JSON null
 * value, skips unknown keys and requires all three keys before building the object. toJson writes
 * active, credits and currency in that fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.math.BigDecimal

class UserHistoryUserDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserHistoryUserDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "active",
      "credits",
      "currency"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "active")

  /**
   * The Moshi instance must have a BigDecimal adapter registered; otherwise building this adapter
   * throws.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java,
      emptySet(), "credits")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "currency")

  /**
   * The capacity 44 is the result's exact length: 20 for GeneratedJsonAdapter, 2 for the
   * parentheses and 22 for UserHistoryUserDetails.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append("(").append("UserHistoryUserDetails").append(")")
    }

  override fun fromJson(reader: JsonReader): UserHistoryUserDetails {
    var active: Boolean? = null
    var credits: BigDecimal? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
            reader)
        1 -> credits = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credits", "credits",
            reader)
        // currency only has to be a non-null string; its content is not checked here.
        2 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked in constructor order, so with both active and credits missing, the
    // exception names active.
    return UserHistoryUserDetails(
        active = active ?: throw Util.missingProperty("active", "active", reader),
        credits = credits ?: throw Util.missingProperty("credits", "credits", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserHistoryUserDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("credits")
    bigDecimalAdapter.toJson(writer, value_.credits)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
