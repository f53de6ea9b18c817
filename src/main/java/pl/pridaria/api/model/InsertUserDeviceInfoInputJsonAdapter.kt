/*
 * Converts between JSON objects and InsertUserDeviceInfoInput, where both properties are required
 * and non-null. Reading walks the object key by key, sends each known name through its delegate
 * adapter into a nullable local, and skips unknown keys. It builds the value only if both locals
 * were filled. Writing emits the two names in a fixed order through the same delegates.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class InsertUserDeviceInfoInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InsertUserDeviceInfoInput>() {
  /**
   * The when in fromJson matches on index order here, with 0 for deviceType and 1 for deviceToken,
   * so reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceType", "deviceToken")

  private val deviceTypeAdapter: JsonAdapter<DeviceType> =
      moshi.adapter(DeviceType::class.java, emptySet(), "deviceType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  public override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(")
    append("InsertUserDeviceInfoInput")
    append(')')
  }

  /**
   * A key that is present with JSON null fails at once through unexpectedNull. A key that never
   * appears fails only after endObject, through missingProperty. If a key repeats, the last value
   * read wins.
   */
  public override fun fromJson(reader: JsonReader): InsertUserDeviceInfoInput {
    var deviceType: DeviceType? = null
    var deviceToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceType = deviceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
            "deviceType", reader)
        1 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
            "deviceToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InsertUserDeviceInfoInput(
        deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
        deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InsertUserDeviceInfoInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceType")
    deviceTypeAdapter.toJson(writer, value_.deviceType)
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.endObject()
  }
}
