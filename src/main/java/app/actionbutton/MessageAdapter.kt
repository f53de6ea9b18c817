package app.actionbutton

import r.FileType
import r.AspectRatio
import r.Visibility

/**
 * Reads and writes a Payload: __typename first, then one block per fragment type. A fragment whose
 * type check fails stays null in the result.
 */
object MessageAdapter : C4.a_2<Payload> {
  val RESPONSE_NAMES: List<String> = Y5.d_2.W("__typename")

  override fun d(reader: G4.e, customScalarAdapters: C4.l_2): Payload {
    val deferredIds = customScalarAdapters.b
    val variables = customScalarAdapters.a
    var fieldIndex = reader.h0(RESPONSE_NAMES)
    var typenameValue: String? = null
    // The loop repeats while the index is 0, so a repeated __typename overwrites the earlier
    // value. Any other index ends the loop.
    while (fieldIndex == 0) {
      typenameValue = C4.c_2.a.d(reader, customScalarAdapters)
      fieldIndex = reader.h0(RESPONSE_NAMES)
    }
    // __typename is required. Without it, decoding stops with IllegalStateException before any
    // fragment block is tried.
    val typename = typenameValue ?: throw IllegalStateException("__typename was not found")

    var text: TextPayload? = null
    // The blocks are independent if statements, not else-ifs. Nothing here stops more than one
    // fragment being filled for the same typename.
    if (I7.a_2.u(I7.a_2.B("Text"), variables, typename, deferredIds)) {
      // Every block calls reader.i0() before matching its own names. New blocks should keep that
      // call as their first step.
      reader.i0()
      val fragmentAdapter = TextPayloadAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var value: String? = null
      while (fieldIndex == 0) {
        value = C4.c_2.a.d(reader, customScalarAdapters)
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
      // A missing value goes to Y5.d_2.J with the field name. TextPayload is only ever built from
      // a non-null String.
      val textValue = value ?: Y5.d_2.J(reader, "value")
      text = TextPayload(textValue)
    }

    var file: FileReference? = null
    if (I7.a_2.u(I7.a_2.B("File"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = FileReferenceAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var fileId: String? = null
      var url: String? = null
      var fileType: FileType? = null
      // dimensions is optional. Unlike the other three fields it has no Y5.d_2.J fallback and
      // stays null when absent.
      var dimensions: NotificationKindX? = null

      // Indexes 0 to 3 fill fileId, url, fileType and dimensions in any order, and a repeat
      // overwrites the earlier value. Any other index builds the FileReference and leaves the
      // loop.
      while (true) {
        when (fieldIndex) {
          0 -> fileId = C4.c_2.a.d(reader, customScalarAdapters)
          1 -> url = C4.c_2.a.d(reader, customScalarAdapters)
          2 -> {
            // A null raw value throws NullPointerException at the !!. A string matching no
            // FileType.rawValue becomes UNKNOWN__, so unrecognised values still decode.
            val rawValue = reader.q()!!
            fileType = FileType.values().find { it.rawValue == rawValue } ?: FileType.UNKNOWN__
          }
          // This wrapped adapter matches the one j uses for dimensions. Change both together.
          3 -> dimensions = C4.c_2.a(C4.c_2.b(NotificationKindXAdapter, false)).d(reader, customScalarAdapters)
          else -> {
            val fileIdValue = fileId ?: Y5.d_2.J(reader, "fileId")
            val urlValue = url ?: Y5.d_2.J(reader, "url")
            val fileTypeValue = fileType ?: Y5.d_2.J(reader, "fileType")
            file = FileReference(fileIdValue, urlValue, fileTypeValue, dimensions)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var button: ButtonPayload? = null
    if (I7.a_2.u(I7.a_2.B("Button"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = ButtonPayloadAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var buttonId: String? = null
      while (fieldIndex == 0) {
        buttonId = C4.c_2.a.d(reader, customScalarAdapters)
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
      val buttonIdValue = buttonId ?: Y5.d_2.J(reader, "buttonId")
      button = ButtonPayload(buttonIdValue)
    }

    var urlButtonTemplate: OnUrlButtonTemplate? = null
    if (I7.a_2.u(I7.a_2.B("UrlButtonTemplate"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = OnUrlButtonTemplateAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      var caption: String? = null
      var url: String? = null

      while (true) {
        when (fieldIndex) {
          0 -> message = C4.c_2.a.d(reader, customScalarAdapters)
          1 -> caption = C4.c_2.a.d(reader, customScalarAdapters)
          2 -> url = C4.c_2.a.d(reader, customScalarAdapters)
          else -> {
            val messageValue = message ?: Y5.d_2.J(reader, "message")
            val captionValue = caption ?: Y5.d_2.J(reader, "caption")
            val urlValue = url ?: Y5.d_2.J(reader, "url")
            urlButtonTemplate = OnUrlButtonTemplate(messageValue, captionValue, urlValue)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var callButtonTemplate: OnCallButtonTemplate? = null
    if (I7.a_2.u(I7.a_2.B("CallButtonTemplate"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = CallButtonTemplateAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      var caption: String? = null
      var phoneNumber: String? = null

      while (true) {
        when (fieldIndex) {
          0 -> message = C4.c_2.a.d(reader, customScalarAdapters)
          1 -> caption = C4.c_2.a.d(reader, customScalarAdapters)
          2 -> phoneNumber = C4.c_2.a.d(reader, customScalarAdapters)
          else -> {
            val messageValue = message ?: Y5.d_2.J(reader, "message")
            val captionValue = caption ?: Y5.d_2.J(reader, "caption")
            val phoneNumberValue = phoneNumber ?: Y5.d_2.J(reader, "phoneNumber")
            callButtonTemplate = OnCallButtonTemplate(messageValue, captionValue, phoneNumberValue)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var quickButtonsTemplate: QuickButtonsTemplate? = null
    if (I7.a_2.u(I7.a_2.B("QuickButtonsTemplate"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = QuickButtonsTemplateAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      // buttons stays null until index 1 is seen. An empty array gives an empty list, which passes
      // the required check below.
      var buttons: List<ActionButtonDefault>? = null

      while (true) {
        when (fieldIndex) {
          0 -> message = C4.c_2.a.d(reader, customScalarAdapters)
          1 -> {
            // Items are read one at a time into a fresh list between reader.k() and reader.i().
            // Those two calls must stay paired around the loop.
            val itemAdapter = C4.c_2.b(ActionButtonDefaultAdapter, false)
            reader.k()
            val kotlinList = ArrayList<ActionButtonDefault>()
            while (reader.hasNext()) kotlinList.add(itemAdapter.d(reader, customScalarAdapters))
            reader.i()
            buttons = kotlinList
          }
          else -> {
            val messageValue = message ?: Y5.d_2.J(reader, "message")
            val buttonsValue = buttons ?: Y5.d_2.J(reader, "buttons")
            quickButtonsTemplate = QuickButtonsTemplate(messageValue, buttonsValue)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var persistentButtonsTemplate: PersistentButtonsTemplate? = null
    if (I7.a_2.u(I7.a_2.B("PersistentButtonsTemplate"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = PersistentButtonsTemplateAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      var buttons: List<ActionButton>? = null

      while (true) {
        when (fieldIndex) {
          0 -> message = C4.c_2.a.d(reader, customScalarAdapters)
          1 -> {
            // The flag here is true, while quick buttons use false. j uses the same adapter and
            // flag for each list, so keep each pair matched.
            val itemAdapter = C4.c_2.b(ActionButtonAdapter, true)
            reader.k()
            val kotlinList = ArrayList<ActionButton>()
            while (reader.hasNext()) kotlinList.add(itemAdapter.d(reader, customScalarAdapters))
            reader.i()
            buttons = kotlinList
          }
          else -> {
            val messageValue = message ?: Y5.d_2.J(reader, "message")
            val buttonsValue = buttons ?: Y5.d_2.J(reader, "buttons")
            persistentButtonsTemplate = PersistentButtonsTemplate(messageValue, buttonsValue)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var imageTemplate: ImageTemplate? = null
    if (I7.a_2.u(I7.a_2.B("ImageTemplate"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = ImageTemplateAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var url: String? = null
      var buttons: List<Button>? = null
      var dimensions: ImageDimensions? = null

      while (true) {
        when (fieldIndex) {
          0 -> url = C4.c_2.a.d(reader, customScalarAdapters)
          // dimensions is optional here too. It has no fallback, so an image without dimensions
          // still decodes.
          1 -> dimensions = C4.c_2.a(C4.c_2.b(FlowSourceAdapter, false)).d(reader, customScalarAdapters)
          2 -> {
            // This flag must match the one j uses for imageTemplate.buttons.
            val itemAdapter = C4.c_2.b(ButtonAdapter1, true)
            reader.k()
            val kotlinList = ArrayList<Button>()
            while (reader.hasNext()) kotlinList.add(itemAdapter.d(reader, customScalarAdapters))
            reader.i()
            buttons = kotlinList
          }
          else -> {
            val urlValue = url ?: Y5.d_2.J(reader, "url")
            val buttonsValue = buttons ?: Y5.d_2.J(reader, "buttons")
            imageTemplate = ImageTemplate(urlValue, dimensions, buttonsValue)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var carouselTemplate: CarouselTemplate? = null
    if (I7.a_2.u(I7.a_2.B("CarouselTemplate"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = CarouselTemplateAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var ratio: AspectRatio? = null
      var elements: List<Element>? = null

      while (true) {
        when (fieldIndex) {
          0 -> {
            // The same rule as fileType applies: null throws, and an unmatched string becomes
            // AspectRatio.UNKNOWN__.
            val rawValue = reader.q()!!
            ratio = AspectRatio.values().find { it.rawValue == rawValue } ?: AspectRatio.UNKNOWN__
          }
          1 -> {
            val itemAdapter = C4.c_2.b(TemplateElementAdapter, false)
            reader.k()
            val kotlinList = ArrayList<Element>()
            // Each element goes through TemplateElementAdapter. The flag false matches the one j
            // uses for carouselTemplate.elements.
            while (reader.hasNext()) kotlinList.add(itemAdapter.d(reader, customScalarAdapters))
            reader.i()
            elements = kotlinList
          }
          else -> {
            val ratioValue = ratio ?: Y5.d_2.J(reader, "ratio")
            val elementsValue = elements ?: Y5.d_2.J(reader, "elements")
            carouselTemplate = CarouselTemplate(ratioValue, elementsValue)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var typingOn: TypingOn? = null
    if (I7.a_2.u(I7.a_2.B("TypingOn"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = TypingOnAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var value: Boolean? = null
      while (fieldIndex == 0) {
        // This value is read with C4.c_2.d rather than the string adapter. Its field name is
        // placeholder, as in the fallback below and in j.
        value = C4.c_2.d.d(reader, customScalarAdapters)
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
      val placeholderValue = value ?: Y5.d_2.J(reader, "placeholder")
      typingOn = TypingOn(placeholderValue)
    }

    var locationTemplate: LocationTemplate? = null
    if (I7.a_2.u(I7.a_2.B("LocationTemplate"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = LocationTemplateAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      while (fieldIndex == 0) {
        message = C4.c_2.a.d(reader, customScalarAdapters)
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
      val messageValue = message ?: Y5.d_2.J(reader, "message")
      locationTemplate = LocationTemplate(messageValue)
    }

    var location: Location2? = null
    if (I7.a_2.u(I7.a_2.B("Location"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = Location2Adapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var latitude: Double? = null
      var longitude: Double? = null

      while (true) {
        when (fieldIndex) {
          // Both coordinates are required, and there is no range check: any decoded Double is
          // accepted.
          0 -> latitude = C4.c_2.c.d(reader, customScalarAdapters)
          1 -> longitude = C4.c_2.c.d(reader, customScalarAdapters)
          else -> {
            val latitudeValue = latitude ?: Y5.d_2.J(reader, "latitude")
            val longitudeValue = longitude ?: Y5.d_2.J(reader, "longitude")
            location = Location2(latitudeValue, longitudeValue)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var videoTemplate: VideoTemplate? = null
    if (I7.a_2.u(I7.a_2.B("VideoTemplate"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = VideoTemplateAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var url: String? = null
      var buttons: List<VideoButton>? = null

      while (true) {
        when (fieldIndex) {
          0 -> url = C4.c_2.a.d(reader, customScalarAdapters)
          1 -> {
            // This flag must match the one j uses for videoTemplate.buttons.
            val itemAdapter = C4.c_2.b(ButtonAdapter3, true)
            reader.k()
            val kotlinList = ArrayList<VideoButton>()
            while (reader.hasNext()) kotlinList.add(itemAdapter.d(reader, customScalarAdapters))
            reader.i()
            buttons = kotlinList
          }
          else -> {
            val urlValue = url ?: Y5.d_2.J(reader, "url")
            val buttonsValue = buttons ?: Y5.d_2.J(reader, "buttons")
            videoTemplate = VideoTemplate(urlValue, buttonsValue)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var audioTemplate: AudioTemplate? = null
    if (I7.a_2.u(I7.a_2.B("AudioTemplate"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = AudioTemplateAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var url: String? = null
      while (fieldIndex == 0) {
        url = C4.c_2.a.d(reader, customScalarAdapters)
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
      val urlValue = url ?: Y5.d_2.J(reader, "url")
      audioTemplate = AudioTemplate(urlValue)
    }

    var announcement: Announcement? = null
    if (I7.a_2.u(I7.a_2.B("Announcement"), variables, typename, deferredIds)) {
      reader.i0()
      val fragmentAdapter = AnnouncementAdapter
      fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      var text: String? = null
      var visibility: Visibility? = null

      while (true) {
        when (fieldIndex) {
          0 -> text = C4.c_2.a.d(reader, customScalarAdapters)
          1 -> {
            // The same rule as fileType applies: null throws, and an unmatched string becomes
            // Visibility.UNKNOWN__.
            val rawValue = reader.q()!!
            visibility = Visibility.values().find { it.rawValue == rawValue } ?: Visibility.UNKNOWN__
          }
          else -> {
            val textValue = text ?: Y5.d_2.J(reader, "text")
            val visibilityValue = visibility ?: Y5.d_2.J(reader, "visibility")
            announcement = Announcement(textValue, visibilityValue)
            break
          }
        }
        fieldIndex = reader.h0(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    // Fragments whose type check failed, or whose block never ran, are passed as null.
    return Payload(typename, text, file, button, urlButtonTemplate, callButtonTemplate, quickButtonsTemplate, persistentButtonsTemplate, imageTemplate, carouselTemplate, typingOn, locationTemplate, location, videoTemplate, audioTemplate, announcement)
  }

  /**
   * Writes __typename first, then every non-null fragment in the same block order d reads. A null
   * fragment writes nothing. Keys such as message, url and buttons are written once for each
   * non-null fragment that has them.
   */
  override fun j(writer: G4.f_2, customScalarAdapters: C4.l_2, value: Payload) {
    writer.k0("__typename")
    val stringAdapter = C4.c_2.a
    stringAdapter.j(writer, customScalarAdapters, value.typename)

    val text = value.text
    if (text != null) {
      writer.k0("value")
      stringAdapter.j(writer, customScalarAdapters, text.value)
    }

    val file = value.file
    if (file != null) {
      writer.k0("fileId")
      stringAdapter.j(writer, customScalarAdapters, file.fileId)
      writer.k0("url")
      stringAdapter.j(writer, customScalarAdapters, file.url)
      writer.k0("fileType")
      // Enums are written by rawValue, the same string d compares against when reading.
      writer.B(file.fileType.rawValue)
      // The dimensions key is always written inside this block, even when file.dimensions is null.
      // The null is handed to the wrapped adapter.
      writer.k0("dimensions")
      C4.c_2.a(C4.c_2.b(NotificationKindXAdapter, false)).j(writer, customScalarAdapters, file.dimensions)
    }

    val button = value.button
    if (button != null) {
      writer.k0("buttonId")
      stringAdapter.j(writer, customScalarAdapters, button.buttonId)
    }

    val urlButtonTemplate = value.urlButtonTemplate
    if (urlButtonTemplate != null) {
      writer.k0("message")
      stringAdapter.j(writer, customScalarAdapters, urlButtonTemplate.message)
      writer.k0("caption")
      stringAdapter.j(writer, customScalarAdapters, urlButtonTemplate.caption)
      writer.k0("url")
      stringAdapter.j(writer, customScalarAdapters, urlButtonTemplate.url)
    }

    val callButtonTemplate = value.callButtonTemplate
    if (callButtonTemplate != null) {
      writer.k0("message")
      stringAdapter.j(writer, customScalarAdapters, callButtonTemplate.message)
      writer.k0("caption")
      stringAdapter.j(writer, customScalarAdapters, callButtonTemplate.caption)
      writer.k0("phoneNumber")
      stringAdapter.j(writer, customScalarAdapters, callButtonTemplate.phoneNumber)
    }

    val quickButtonsTemplate = value.quickButtonsTemplate
    if (quickButtonsTemplate != null) {
      writer.k0("message")
      stringAdapter.j(writer, customScalarAdapters, quickButtonsTemplate.message)
      writer.k0("buttons")
      val itemAdapter = C4.c_2.b(ActionButtonDefaultAdapter, false)
      // Items go between writer.k() and writer.i(), mirroring the read side. An empty list still
      // writes the buttons key.
      writer.k()
      for (item in quickButtonsTemplate.buttons) {
        itemAdapter.j(writer, customScalarAdapters, item)
      }
      writer.i()
    }

    val persistentButtonsTemplate = value.persistentButtonsTemplate
    if (persistentButtonsTemplate != null) {
      writer.k0("message")
      stringAdapter.j(writer, customScalarAdapters, persistentButtonsTemplate.message)
      writer.k0("buttons")
      // The flag true matches the one d uses when reading persistent buttons.
      val itemAdapter = C4.c_2.b(ActionButtonAdapter, true)
      writer.k()
      for (item in persistentButtonsTemplate.buttons) {
        itemAdapter.j(writer, customScalarAdapters, item)
      }
      writer.i()
    }

    val imageTemplate = value.imageTemplate
    if (imageTemplate != null) {
      writer.k0("url")
      stringAdapter.j(writer, customScalarAdapters, imageTemplate.url)
      writer.k0("dimensions")
      // The dimensions key is written even when imageTemplate.dimensions is null.
      C4.c_2.a(C4.c_2.b(FlowSourceAdapter, false)).j(writer, customScalarAdapters, imageTemplate.dimensions)
      writer.k0("buttons")
      val itemAdapter = C4.c_2.b(ButtonAdapter1, true)
      writer.k()
      for (item in imageTemplate.buttons) {
        itemAdapter.j(writer, customScalarAdapters, item)
      }
      writer.i()
    }

    val carouselTemplate = value.carouselTemplate
    if (carouselTemplate != null) {
      writer.k0("ratio")
      // ratio is written as its rawValue. UNKNOWN__ is written the same way.
      writer.B(carouselTemplate.ratio.rawValue)
      writer.k0("elements")
      val itemAdapter = C4.c_2.b(TemplateElementAdapter, false)
      writer.k()
      for (item in carouselTemplate.elements) {
        itemAdapter.j(writer, customScalarAdapters, item)
      }
      writer.i()
    }

    val typingOn = value.typingOn
    if (typingOn != null) {
      writer.k0("placeholder")
      // The key placeholder must match the name d falls back on for TypingOn.
      C4.c_2.d.j(writer, customScalarAdapters, typingOn.placeholder)
    }

    val locationTemplate = value.locationTemplate
    if (locationTemplate != null) {
      writer.k0("message")
      stringAdapter.j(writer, customScalarAdapters, locationTemplate.message)
    }

    val location = value.location
    if (location != null) {
      writer.k0("latitude")
      val doubleAdapter = C4.c_2.c
      doubleAdapter.j(writer, customScalarAdapters, location.latitude)
      writer.k0("longitude")
      doubleAdapter.j(writer, customScalarAdapters, location.longitude)
    }

    val videoTemplate = value.videoTemplate
    if (videoTemplate != null) {
      writer.k0("url")
      stringAdapter.j(writer, customScalarAdapters, videoTemplate.url)
      writer.k0("buttons")
      val itemAdapter = C4.c_2.b(ButtonAdapter3, true)
      writer.k()
      for (item in videoTemplate.buttons) {
        itemAdapter.j(writer, customScalarAdapters, item)
      }
      writer.i()
    }

    val audioTemplate = value.audioTemplate
    if (audioTemplate != null) {
      writer.k0("url")
      stringAdapter.j(writer, customScalarAdapters, audioTemplate.url)
    }

    val announcement = value.announcement
    if (announcement != null) {
      writer.k0("text")
      stringAdapter.j(writer, customScalarAdapters, announcement.text)
      writer.k0("visibility")
      // visibility is written by rawValue, the string d matches when reading.
      writer.B(announcement.visibility.rawValue)
    }
  }
}
