/*
 * Converts between JSON and ActionButtonDefault by reading and writing its two string fields,
 * caption and buttonId. fromJson collects the fields in whatever order they arrive, then checks
 * each for null before building the value. toJson writes them back as name/value pairs into an
 * object the caller has already opened, since no object start or end is written here.
 */
package app.actionbutton

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

public object ActionButtonDefaultAdapter : Adapter<ActionButtonDefault> {
  public val RESPONSE_NAMES: List<String> = listOf("caption", "buttonId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActionButtonDefault {
    var caption: String? = null
    var buttonId: String? = null

    while (true) {
      // Index 0 is caption and 1 is buttonId, following the order of RESPONSE_NAMES; any other
      // index ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (caption == null) {
      missingField(reader, "caption")
    }

    if (buttonId == null) {
      missingField(reader, "buttonId")
    }

    return ActionButtonDefault(
      caption = caption,
      buttonId = buttonId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActionButtonDefault
  ) {
    writer.name("caption")
    StringAdapter.toJson(writer, customScalarAdapters, value.caption)

    writer.name("buttonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.buttonId)
  }
}
