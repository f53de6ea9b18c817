/*
 * Converts between JSON objects holding a brandsList key and RemoteConfigApp values. The list
 * adapter is requested from Moshi for List<RemoteConfigAppBrandsListEntry>, so Moshi picks the
 * adapter used for each element. fromJson skips unknown keys and requires brandsList, while toJson
 * writes only that key.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteConfigAppJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigApp>() {
  private val options = JsonReader.Options.of("brandsList")
  /**
   * The parameterized type keeps the element type, so Moshi can pick an adapter for the entries.
   */
  private val listOfRemoteConfigAppBrandsListEntryAdapter = moshi.adapter<List<RemoteConfigAppBrandsListEntry>>(
      Types.newParameterizedType(List::class.java, RemoteConfigAppBrandsListEntry::class.java), emptySet(), "brandsList")

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(RemoteConfigApp)") }

  override fun fromJson(reader: JsonReader): RemoteConfigApp {
    var brandsList: List<RemoteConfigAppBrandsListEntry>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brandsList =
            listOfRemoteConfigAppBrandsListEntryAdapter.fromJson(reader) ?: throw
                // A JSON null list fails here, while an empty array gives an empty list and
                // passes.
                Util.unexpectedNull("brandsList", "brandsList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} throws a missing-property error, while {"brandsList":[]} yields a
    // RemoteConfigApp with an empty list.
    return RemoteConfigApp(
        brandsList = brandsList ?: throw Util.missingProperty("brandsList", "brandsList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfigApp?) {
    // Null values are refused, as in the entry adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandsList")
    listOfRemoteConfigAppBrandsListEntryAdapter.toJson(writer, value_.brandsList)
    writer.endObject()
  }
}
