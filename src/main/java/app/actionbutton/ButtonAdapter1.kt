/*
 * Decodes and encodes ButtonContentUpdate1, a button whose concrete shape depends on __typename.
 * fromJson first scans the object for __typename. Then, for each of the three button types, it
 * tests that name against the type's condition and, on a match, rewinds the reader and reads that
 * variant's two string fields; a variant whose condition fails stays null. toJson writes
 * __typename and then the fields of every non-null variant into the current object, which the
 * caller must have opened.
 */
package app.actionbutton

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

public object ButtonContentUpdate1Adapter : Adapter<ButtonContentUpdate1> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonContentUpdate1 {
    // The adapter context and variables taken here are passed to every evaluate call below.
    val knownFragments = customScalarAdapters.adapterContext
    val knownTypes = customScalarAdapters.variables()
    var __typename: String? = null

    // Only __typename is selected in this pass, and the loop stops at the first index other than
    // 0; the later branches rewind before reading their fields.
    while (true) {
      val index = reader.selectName(RESPONSE_NAMES)
      if (index == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }

    // Without a type name no condition can be tested, so decoding fails here instead of returning
    // a value with every variant null.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each matching type condition re-reads the same object from its start.
    val onActionButtonDefault1 = if (possibleTypes("ActionButtonDefault").evaluate(knownTypes, __typename, knownFragments, null)) {
      reader.rewind()
      var caption: String? = null
      var buttonId: String? = null

      while (true) {
        // OnActionButtonDefault1Adapter's names list must hold caption at index 0 and buttonId at
        // index 1, because indices are mapped to fields by position here.
        when (reader.selectName(OnActionButtonDefault1Adapter.RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field still null after the loop is passed to missingField under its JSON name.
      OnActionButtonDefault1(
          caption = caption ?: missingField(reader, "caption"),
          buttonId = buttonId ?: missingField(reader, "buttonId"),
      )
    } else {
      null
    }

    val onActionButtonUrl1 = if (possibleTypes("ActionButtonUrl").evaluate(knownTypes, __typename, knownFragments, null)) {
      reader.rewind()
      var caption: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(ActionButtonUrl1Adapter.RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      OnActionButtonUrl1(
          caption = caption ?: missingField(reader, "caption"),
          url = url ?: missingField(reader, "url"),
      )
    } else {
      null
    }

    // Example: for __typename "ActionButtonCall", this branch reads caption and phoneNumber, while
    // the two earlier conditions, which name other types, yield null.
    val onActionButtonCall1 = if (possibleTypes("ActionButtonCall").evaluate(knownTypes, __typename, knownFragments, null)) {
      reader.rewind()
      var caption: String? = null
      var phoneNumber: String? = null

      while (true) {
        when (reader.selectName(OnActionButtonCall1Adapter.RESPONSE_NAMES)) {
          0 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      OnActionButtonCall1(
          caption = caption ?: missingField(reader, "caption"),
          phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
      )
    } else {
      null
    }

    return ButtonContentUpdate1(
        __typename = __typename,
        onActionButtonDefault1 = onActionButtonDefault1,
        onActionButtonUrl1 = onActionButtonUrl1,
        onActionButtonCall1 = onActionButtonCall1,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ButtonContentUpdate1
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each present variant appends its pairs after __typename in the order default, URL, call, and
    // each one writes its own caption pair.
    value.onActionButtonDefault1?.let { onActionButtonDefault1 ->
      val _caption = onActionButtonDefault1.caption
      val _buttonId = onActionButtonDefault1.buttonId
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, _caption)
      writer.name("buttonId")
      StringAdapter.toJson(writer, customScalarAdapters, _buttonId)
    }

    value.onActionButtonUrl1?.let { onActionButtonUrl1 ->
      val _caption = onActionButtonUrl1.caption
      val _url = onActionButtonUrl1.url
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, _caption)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, _url)
    }

    value.onActionButtonCall1?.let { onActionButtonCall1 ->
      val _caption = onActionButtonCall1.caption
      val _phoneNumber = onActionButtonCall1.phoneNumber
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, _caption)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, _phoneNumber)
    }
  }
}
