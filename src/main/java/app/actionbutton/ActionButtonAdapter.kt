/*
 * Converts an ActionButton between JSON and objects. fromJson first reads only __typename, then
 * checks it against three type conditions; for each one it satisfies, it rewinds the reader and
 * lets that fragment's adapter parse the same object. toJson writes __typename, then each non-null
 * fragment through its adapter. The reader must support rewind, and both directions handle the
 * fragments in the same order: default, url, call.
 */
package app.actionbutton

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object ActionButtonAdapter : Adapter<ActionButton> {
  /**
   * Only __typename is selected here, so index 0 is the one result the read loop accepts.
   */
  val RESPONSE_KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionButton {
    val typeLabels = customScalarAdapters.adapterContext
    val runtimeTypes = customScalarAdapters.variables()
    var __typename: String? = null
    // Reads __typename while the next name matches it. The first other name, or the end of the
    // object, stops the loop, and a repeated __typename overwrites the earlier value.
    while (true) {
      if (reader.selectName(RESPONSE_KEYS) != 0) {
        break
      }
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without a typename no type condition can be checked, so parsing fails here rather than
    // building an ActionButton.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // each matching fragment is read again from the start of the object
    var onActionButtonDefault: ActionButtonDefault? = null
    // Each condition is tested on its own, so a typename may fill none, one or several fragment
    // fields; any that do not match stay null.
    if (possibleTypes("ActionButtonDefault").evaluate(runtimeTypes, __typename, typeLabels, null)) {
      reader.rewind()
      onActionButtonDefault = OnActionButtonDefaultAdapter.fromJson(reader, customScalarAdapters)
    }
    var onActionButtonUrl: ActionButtonUrl? = null
    if (possibleTypes("ActionButtonUrl").evaluate(runtimeTypes, __typename, typeLabels, null)) {
      reader.rewind()
      onActionButtonUrl = ActionButtonUrlAdapter.fromJson(reader, customScalarAdapters)
    }
    var onActionButtonCall: OnActionButtonCall? = null
    if (possibleTypes("ActionButtonCall").evaluate(runtimeTypes, __typename, typeLabels, null)) {
      reader.rewind()
      onActionButtonCall = OnActionButtonCallAdapter.fromJson(reader, customScalarAdapters)
    }
    return ActionButton(
      __typename = __typename,
      onActionButtonDefault = onActionButtonDefault,
      onActionButtonUrl = onActionButtonUrl,
      onActionButtonCall = onActionButtonCall
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActionButton
  ) {
    // No name is written before each fragment's output, so whatever the fragment adapters write
    // goes into the same object as __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val onActionButtonDefault = value.onActionButtonDefault
    if (onActionButtonDefault != null) {
      OnActionButtonDefaultAdapter.toJson(writer, customScalarAdapters, onActionButtonDefault)
    }
    val onActionButtonUrl = value.onActionButtonUrl
    if (onActionButtonUrl != null) {
      ActionButtonUrlAdapter.toJson(writer, customScalarAdapters, onActionButtonUrl)
    }
    val onActionButtonCall = value.onActionButtonCall
    if (onActionButtonCall != null) {
      OnActionButtonCallAdapter.toJson(writer, customScalarAdapters, onActionButtonCall)
    }
  }
}
