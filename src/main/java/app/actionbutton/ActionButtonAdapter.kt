package app.actionbutton

object ActionButtonAdapter : C4.a_2<ActionButton> {
  val RESPONSE_KEYS = listOf("__typename")

  override fun d(reader: G4.e, customScalarAdapters: C4.l_2): ActionButton {
    val typeLabels = customScalarAdapters.b
    val runtimeTypes = customScalarAdapters.a
    var __typename: String? = null
    // Only __typename is collected here; the loop ends at the first key not mapped to index 0.
    while (true) {
      if (reader.h0(RESPONSE_KEYS) != 0) {
        break
      }
      __typename = C4.c_2.a.d(reader, customScalarAdapters)
    }
    // Without __typename no fragment can be chosen, so fail rather than return an empty button.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // each matching fragment is read again from the start of the object
    var onActionButtonDefault: ActionButtonDefault? = null
    // Independent checks, not else-if: one __typename can fill several fields, and unmatched ones
    // stay null.
    if (I7.a_2.u(I7.a_2.B("ActionButtonDefault"), runtimeTypes, __typename, typeLabels)) {
      reader.i0()
      onActionButtonDefault = OnActionButtonDefaultAdapter.fromJson(reader, customScalarAdapters)
    }
    var onActionButtonUrl: ActionButtonUrl? = null
    if (I7.a_2.u(I7.a_2.B("ActionButtonUrl"), runtimeTypes, __typename, typeLabels)) {
      reader.i0()
      onActionButtonUrl = ActionButtonUrlAdapter.fromJson(reader, customScalarAdapters)
    }
    var onActionButtonCall: OnActionButtonCall? = null
    if (I7.a_2.u(I7.a_2.B("ActionButtonCall"), runtimeTypes, __typename, typeLabels)) {
      reader.i0()
      onActionButtonCall = OnActionButtonCallAdapter.fromJson(reader, customScalarAdapters)
    }
    return ActionButton(
      typename = __typename,
      onActionButtonDefault = onActionButtonDefault,
      onActionButtonUrl = onActionButtonUrl,
      onActionButtonCall = onActionButtonCall
    )
  }

  override fun j(
    writer: G4.f_2,
    customScalarAdapters: C4.l_2,
    value: ActionButton
  ) {
    // Fragment writers add their keys to the same object after __typename; null fragments write
    // nothing.
    writer.k0("__typename")
    C4.c_2.a.j(writer, customScalarAdapters, value.typename)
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
