/*
 * Converts User objects to and from JSON through two Moshi adapters: one String adapter shared by
 * the five text fields and one for SupportedLanguage. fromJson matches keys by index against the
 * options table and skips unknown keys together with their values. It builds the User only once
 * all six keys have been seen with non-null values. toJson always emits the six keys in the
 * table's order, whatever order they were read in.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Branch numbers in fromJson are positions in this list: loginkey is 3 and language is 4, so
   * inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "mobile",
      "email",
      "loginkey",
      "language",
      "brandUid"
  )

  /**
   * One instance serves id, mobile, email, loginkey and brandUid because all are String with no
   * qualifier annotations; the id argument names only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  private val supportedLanguageAdapter: JsonAdapter<SupportedLanguage> =
      moshi.adapter<SupportedLanguage>(SupportedLanguage::class.java, emptySet(), "language")

  /**
   * The capacity 26 equals the result's length: 20 for GeneratedJsonAdapter, 2 for the parentheses
   * and 4 for User.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter").append("(").append("User").append(")")
    }

  override fun fromJson(reader: JsonReader): User {
    var id: String? = null
    var mobile: String? = null
    var email: String? = null
    var loginkey: String? = null
    var language: SupportedLanguage? = null
    var brandUid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each string branch throws on a JSON null instead of storing it, so a key that is present
        // but null fails here, while an absent key fails only after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
            reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        3 -> loginkey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginkey", "loginkey",
            reader)
        4 -> language = supportedLanguageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        5 -> brandUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandUid", "brandUid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return User(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        loginkey = loginkey ?: throw Util.missingProperty("loginkey", "loginkey", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        brandUid = brandUid ?: throw Util.missingProperty("brandUid", "brandUid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("loginkey")
    stringAdapter.toJson(writer, value_.loginkey)
    writer.name("language")
    supportedLanguageAdapter.toJson(writer, value_.language)
    writer.name("brandUid")
    stringAdapter.toJson(writer, value_.brandUid)
    writer.endObject()
  }
}
