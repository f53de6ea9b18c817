/*
 * Converts between JSON objects and RemoteConfigAppBrandsListEntry values through Moshi. fromJson
 * reads the four known keys in any order into nullable locals and skips unknown keys. It builds
 * the entry only after the object closes. toJson writes the same four keys in a fixed order.
 * String and boolean values go through adapters taken from the supplied Moshi at construction.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteConfigAppBrandsListEntryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigAppBrandsListEntry>() {
  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson
   * depend on it (brandUid is 0, isActive is 3), so reordering these names means renumbering those
   * branches.
   */
  private val options = JsonReader.Options.of("brandUid", "brandName", "isRegistrationAllowed", "isActive")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "brandUid")
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isRegistrationAllowed")

  override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(RemoteConfigAppBrandsListEntry)") }

  override fun fromJson(reader: JsonReader): RemoteConfigAppBrandsListEntry {
    var brandUid: String? = null
    var brandName: String? = null
    var isRegistrationAllowed: Boolean? = null
    var isActive: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options yields -1.
      when (reader.selectName(options)) {
        // An explicit JSON null for a field fails at once instead of counting as absent. A
        // repeated key overwrites its local, so the last value wins.
        0 -> brandUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandUid",
            "brandUid", reader)
        1 -> brandName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandName",
            "brandName", reader)
        2 -> isRegistrationAllowed = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isRegistrationAllowed", "isRegistrationAllowed", reader)
        3 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "isActive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the key and its whole value, nested objects included, are discarded, so extra
          // keys do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field must have appeared in the object; for example, an object without isActive throws
    // a missing-property error here.
    return RemoteConfigAppBrandsListEntry(
        brandUid = brandUid ?: throw Util.missingProperty("brandUid", "brandUid", reader),
        brandName = brandName ?: throw Util.missingProperty("brandName", "brandName", reader),
        isRegistrationAllowed = isRegistrationAllowed ?: throw
            Util.missingProperty("isRegistrationAllowed", "isRegistrationAllowed", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfigAppBrandsListEntry?) {
    // Null is rejected outright; callers that need to write null must use a nullSafe wrapper, as
    // the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandUid")
    stringAdapter.toJson(writer, value_.brandUid)
    writer.name("brandName")
    stringAdapter.toJson(writer, value_.brandName)
    writer.name("isRegistrationAllowed")
    booleanAdapter.toJson(writer, value_.isRegistrationAllowed)
    writer.name("isActive")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
