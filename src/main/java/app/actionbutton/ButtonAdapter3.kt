/*
 * Turns JSON into ButtonContentUpdate3 and back, choosing which button variants to fill from
 * __typename. The reader is first scanned for __typename alone. Then the reader is rewound once
 * per button type whose condition matches that name, and the variant's two string fields are
 * re-read by position. Unmatched variants stay null. The writer side puts __typename first and
 * then each non-null variant's fields into an object the caller opens and closes.
 */
package app.actionbutton

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

public object ButtonContentUpdate3Adapter : Adapter<ButtonContentUpdate3> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ButtonContentUpdate3 {
    // Both values are handed to each evaluate call along with the type name.
    val knownFragments = customScalarAdapters.adapterContext
    val knownTypes = customScalarAdapters.variables()
    var __typename: String? = null

    // The scan keeps going only while selectName returns 0; any other index ends it, leaving the
    // remaining fields for the variant passes.
    while (true) {
      val index = reader.selectName(RESPONSE_NAMES)
      if (index == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }

    // The variant conditions cannot be evaluated without a type name, so decoding stops here with
    // IllegalStateException.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each matching type condition re-reads the same object from its start.
    val onActionButtonDefault3 = if (possibleTypes("ActionButtonDefault").evaluate(knownTypes, __typename, knownFragments, null)) {
      reader.rewind()
      var caption: String? = null
      var buttonId: String? = null

      while (true) {
        // This default branch takes its names from ActionButtonDefault3Adapter, whose list must
        // put caption at index 0 and buttonId at index 1.
        when (reader.selectName(ActionButtonDefault3Adapter.RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField receives the JSON name of any field still null after the loop.
      OnActionButtonDefault3(
          caption = caption ?: missingField(reader, "caption"),
          buttonId = buttonId ?: missingField(reader, "buttonId"),
      )
    } else {
      null
    }

    val onActionButtonUrl3 = if (possibleTypes("ActionButtonUrl").evaluate(knownTypes, __typename, knownFragments, null)) {
      reader.rewind()
      var caption: String? = null
      var url: String? = null

      while (true) {
        // Names come from ActionButtonUrl3Adapter, and the value is built as ActionButtonUrl3;
        // index 0 must be caption and index 1 url.
        when (reader.selectName(ActionButtonUrl3Adapter.RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      ActionButtonUrl3(
          caption = caption ?: missingField(reader, "caption"),
          url = url ?: missingField(reader, "url"),
      )
    } else {
      null
    }

    // Example: with __typename "ActionButtonDefault", this condition names a different type, so
    // onActionButtonCall3 stays null and the reader is not rewound for it.
    val onActionButtonCall3 = if (possibleTypes("ActionButtonCall").evaluate(knownTypes, __typename, knownFragments, null)) {
      reader.rewind()
      var caption: String? = null
      var phoneNumber: String? = null

      while (true) {
        when (reader.selectName(OnActionButtonCall3Adapter.RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      OnActionButtonCall3(
          caption = caption ?: missingField(reader, "caption"),
          phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
      )
    } else {
      null
    }

    return ButtonContentUpdate3(
        __typename = __typename,
        onActionButtonDefault3 = onActionButtonDefault3,
        onActionButtonUrl3 = onActionButtonUrl3,
        onActionButtonCall3 = onActionButtonCall3,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonContentUpdate3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Pairs are appended in the order default, URL, call, and each non-null variant writes its own
    // caption pair after __typename.
    value.onActionButtonDefault3?.let { onActionButtonDefault3 ->
      val _caption = onActionButtonDefault3.caption
      val _buttonId = onActionButtonDefault3.buttonId
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, _caption)
      writer.name("buttonId")
      StringAdapter.toJson(writer, customScalarAdapters, _buttonId)
    }

    value.onActionButtonUrl3?.let { onActionButtonUrl3 ->
      val _caption = onActionButtonUrl3.caption
      val _url = onActionButtonUrl3.url
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, _caption)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, _url)
    }

    value.onActionButtonCall3?.let { onActionButtonCall3 ->
      val _caption = onActionButtonCall3.caption
      val _phoneNumber = onActionButtonCall3.phoneNumber
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, _caption)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, _phoneNumber)
    }
  }
}
