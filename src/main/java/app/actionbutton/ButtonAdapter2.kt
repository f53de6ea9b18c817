/*
 * Reads and writes ButtonContentUpdate2, whose payload is chosen by __typename. Decoding makes two
 * kinds of pass over the same object: one that picks out only __typename, and one per button type
 * whose condition holds for that name, each starting with a rewind. Only matching variants are
 * built; the rest stay null. Encoding emits __typename followed by the pairs of each non-null
 * variant, with no object start or end written here.
 */
package app.actionbutton

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

public object ButtonContentUpdate2Adapter : Adapter<ButtonContentUpdate2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonContentUpdate2 {
    val knownFragments = customScalarAdapters.adapterContext
    // These two values come from customScalarAdapters and are reused by all three evaluate calls.
    val knownTypes = customScalarAdapters.variables()
    var __typename: String? = null

    // Any index other than 0 ends this scan, so only __typename is kept from it.
    while (true) {
      val index = reader.selectName(RESPONSE_NAMES)
      if (index == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }

    // Every branch below tests __typename, so a missing one throws IllegalStateException before
    // any variant is built.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each matching type condition re-reads the same object from its start.
    val onActionButtonDefault2 = if (possibleTypes("ActionButtonDefault").evaluate(knownTypes, __typename, knownFragments, null)) {
      reader.rewind()
      var caption: String? = null
      var buttonId: String? = null

      while (true) {
        // Mapping is by position: OnActionButtonDefault2Adapter.RESPONSE_NAMES must list caption
        // first and buttonId second.
        when (reader.selectName(OnActionButtonDefault2Adapter.RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      OnActionButtonDefault2(
          caption = caption ?: missingField(reader, "caption"),
          buttonId = buttonId ?: missingField(reader, "buttonId"),
      )
    } else {
      null
    }

    // The URL branch builds ActionButtonUrl2 using ActionButtonUrl2Adapter's names list, so that
    // list must also put caption at index 0 and url at index 1.
    val onActionButtonUrl2 = if (possibleTypes("ActionButtonUrl").evaluate(knownTypes, __typename, knownFragments, null)) {
      reader.rewind()
      var caption: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(ActionButtonUrl2Adapter.RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either field left null after the loop goes to missingField with its JSON name.
      ActionButtonUrl2(
          caption = caption ?: missingField(reader, "caption"),
          url = url ?: missingField(reader, "url"),
      )
    } else {
      null
    }

    // Example: __typename "ActionButtonUrl" fails this condition, so onActionButtonCall2 is null
    // and only the URL branch reads fields.
    val onActionButtonCall2 = if (possibleTypes("ActionButtonCall").evaluate(knownTypes, __typename, knownFragments, null)) {
      reader.rewind()
      var caption: String? = null
      var phoneNumber: String? = null

      while (true) {
        when (reader.selectName(OnActionButtonCall2Adapter.RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      OnActionButtonCall2(
          caption = caption ?: missingField(reader, "caption"),
          phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
      )
    } else {
      null
    }

    return ButtonContentUpdate2(
        __typename = __typename,
        onActionButtonDefault2 = onActionButtonDefault2,
        onActionButtonUrl2 = onActionButtonUrl2,
        onActionButtonCall2 = onActionButtonCall2,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonContentUpdate2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Variants are written in the fixed order default, URL, call, each adding its own caption pair
    // after __typename.
    value.onActionButtonDefault2?.let { onActionButtonDefault2 ->
      val _caption = onActionButtonDefault2.caption
      val _buttonId = onActionButtonDefault2.buttonId
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, _caption)
      writer.name("buttonId")
      StringAdapter.toJson(writer, customScalarAdapters, _buttonId)
    }

    value.onActionButtonUrl2?.let { onActionButtonUrl2 ->
      val _caption = onActionButtonUrl2.caption
      val _url = onActionButtonUrl2.url
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, _caption)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, _url)
    }

    value.onActionButtonCall2?.let { onActionButtonCall2 ->
      val _caption = onActionButtonCall2.caption
      val _phoneNumber = onActionButtonCall2.phoneNumber
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, _caption)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, _phoneNumber)
    }
  }
}
