/*
 * Converts a GraphQL response object into a Payload and back, using Apollo's JsonReader and
 * JsonWriter. fromJson first reads only __typename, then tests it against each possible type in a
 * fixed sequence. For a matching type it rewinds the reader and reads that type's fields by the
 * names its fragment adapter lists, building one part object. Parts whose type did not match stay
 * null, and Payload receives the typename plus every part. toJson reverses this by writing
 * __typename and then the flat fields of each non-null part into the current object, so the reader
 * given to fromJson must support rewind.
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

import r.FileType
import r.AspectRatio
import r.Visibility

/**
 * Its only state is the constant RESPONSE_NAMES list, so the single instance can serve any number
 * of reads and writes.
 */
object MessageAdapter : Adapter<Payload> {
  /**
   * Only __typename is matched in the first pass; every other key is left for the per-type passes
   * after rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Builds a Payload in two stages: a pass that reads nothing but __typename, then one guarded
   * block per possible type that rewinds and reads that type's own fields into local variables
   * before constructing its part.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payload {
    // adapterContext is passed as the deferred-id argument of every possibleTypes check below,
    // together with the operation variables read on the next line.
    val deferredIds = customScalarAdapters.adapterContext
    val variables = customScalarAdapters.variables()
    // selectName gives the position of the next matching name in RESPONSE_NAMES; any other result
    // ends the loop below.
    var fieldIndex = reader.selectName(RESPONSE_NAMES)
    var typenameValue: String? = null
    // A repeated __typename key simply overwrites typenameValue, so the last one read wins.
    while (fieldIndex == 0) {
      typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
      fieldIndex = reader.selectName(RESPONSE_NAMES)
    }
    // Without a typename none of the type checks below can run, so the read stops here with
    // IllegalStateException.
    val typename = typenameValue ?: throw IllegalStateException("__typename was not found")

    var text: TextPayload? = null
    // possibleTypes("Text") evaluates true only when typename is "Text"; for typename "File" this
    // block is skipped and text stays null.
    if (possibleTypes("Text").evaluate(variables, typename, deferredIds, null)) {
      // rewind moves the reader back to the start of the current object, so fields that the
      // __typename pass went past can be read again here.
      reader.rewind()
      val fragmentAdapter = TextPayloadAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var value: String? = null
      // Any index other than 0 ends this loop, so value must be the first name TextPayloadAdapter
      // lists.
      while (fieldIndex == 0) {
        value = StringAdapter.fromJson(reader, customScalarAdapters)
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
      // A missing value goes to missingField with the field name. TextPayload is only ever built from
      // a non-null String.
      val textValue = value ?: missingField(reader, "value")
      text = TextPayload(textValue)
    }

    var file: FileReference? = null
    if (possibleTypes("File").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = FileReferenceAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var fileId: String? = null
      var url: String? = null
      var fileType: FileType? = null
      // dimensions is optional. Unlike the other three fields it has no missingField fallback and
      // stays null when absent.
      var dimensions: NotificationKindX? = null

      // Each pass stores the field whose index selectName returned; the first index with no
      // branch, such as at the end of the object, builds the part and breaks, so the fields may
      // arrive in any order.
      while (true) {
        // Branch numbers are positions in FileReferenceAdapter.RESPONSE_NAMES, so that list and
        // these branches have to change together or values land in the wrong variables.
        when (fieldIndex) {
          0 -> fileId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> {
            // The enum arrives as a raw string; the !! turns a JSON null here into a
            // NullPointerException rather than a missingField report.
            val rawValue = reader.nextString()!!
            // A string that matches no entry's rawValue becomes FileType.UNKNOWN__ instead of
            // failing, so a value this enum lacks still parses.
            fileType = FileType.values().find { it.rawValue == rawValue } ?: FileType.UNKNOWN__
          }
          3 -> dimensions = NotificationKindXAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Required fields are checked only after the loop has consumed every listed name, so
            // their order in the JSON does not matter; dimensions goes to FileReference as read,
            // null included.
            val fileIdValue = fileId ?: missingField(reader, "fileId")
            val urlValue = url ?: missingField(reader, "url")
            val fileTypeValue = fileType ?: missingField(reader, "fileType")
            file = FileReference(fileIdValue, urlValue, fileTypeValue, dimensions)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var button: ButtonPayload? = null
    if (possibleTypes("Button").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = ButtonPayloadAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var buttonId: String? = null
      // Any index other than 0 ends this loop, so buttonId must be the first name
      // ButtonPayloadAdapter lists.
      while (fieldIndex == 0) {
        buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
      val buttonIdValue = buttonId ?: missingField(reader, "buttonId")
      button = ButtonPayload(buttonIdValue)
    }

    var urlButtonTemplate: OnUrlButtonTemplate? = null
    // UrlButtonTemplate and CallButtonTemplate share the names message and caption, but each block
    // reads its own copies after its own rewind.
    if (possibleTypes("UrlButtonTemplate").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = OnUrlButtonTemplateAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      var caption: String? = null
      var url: String? = null

      while (true) {
        // Index 2 is url here; the call template below reads phoneNumber at the same position from
        // its own adapter's list.
        when (fieldIndex) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            val messageValue = message ?: missingField(reader, "message")
            val captionValue = caption ?: missingField(reader, "caption")
            val urlValue = url ?: missingField(reader, "url")
            urlButtonTemplate = OnUrlButtonTemplate(messageValue, captionValue, urlValue)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var callButtonTemplate: OnCallButtonTemplate? = null
    if (possibleTypes("CallButtonTemplate").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = CallButtonTemplateAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      var caption: String? = null
      var phoneNumber: String? = null

      while (true) {
        when (fieldIndex) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            val messageValue = message ?: missingField(reader, "message")
            val captionValue = caption ?: missingField(reader, "caption")
            val phoneNumberValue = phoneNumber ?: missingField(reader, "phoneNumber")
            callButtonTemplate = OnCallButtonTemplate(messageValue, captionValue, phoneNumberValue)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var quickButtonsTemplate: QuickButtonsTemplate? = null
    // The buttons list is required, while message is read like the other single strings.
    if (possibleTypes("QuickButtonsTemplate").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = QuickButtonsTemplateAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      var buttons: List<ActionButtonDefault>? = null

      while (true) {
        when (fieldIndex) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            // obj(false) makes the item adapter open and close each item's object itself and read
            // it straight from the stream without buffering.
            val itemAdapter = ActionButtonDefaultAdapter.obj(false)
            reader.beginArray()
            val kotlinList = ArrayList<ActionButtonDefault>()
            // An empty array yields an empty, non-null list, so it passes the buttons check below;
            // only an absent buttons key reaches missingField.
            while (reader.hasNext()) kotlinList.add(itemAdapter.fromJson(reader, customScalarAdapters))
            reader.endArray()
            buttons = kotlinList
          }
          else -> {
            val messageValue = message ?: missingField(reader, "message")
            val buttonsValue = buttons ?: missingField(reader, "buttons")
            quickButtonsTemplate = QuickButtonsTemplate(messageValue, buttonsValue)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var persistentButtonsTemplate: PersistentButtonsTemplate? = null
    if (possibleTypes("PersistentButtonsTemplate").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = PersistentButtonsTemplateAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      var buttons: List<ActionButton>? = null

      while (true) {
        when (fieldIndex) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            // obj(true) buffers each item object before ActionButtonAdapter reads it, unlike the
            // unbuffered QuickButtonsTemplate items above.
            val itemAdapter = ActionButtonAdapter.obj(true)
            reader.beginArray()
            val kotlinList = ArrayList<ActionButton>()
            while (reader.hasNext()) kotlinList.add(itemAdapter.fromJson(reader, customScalarAdapters))
            reader.endArray()
            buttons = kotlinList
          }
          else -> {
            val messageValue = message ?: missingField(reader, "message")
            val buttonsValue = buttons ?: missingField(reader, "buttons")
            persistentButtonsTemplate = PersistentButtonsTemplate(messageValue, buttonsValue)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var imageTemplate: ImageTemplate? = null
    if (possibleTypes("ImageTemplate").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = ImageTemplateAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var url: String? = null
      var buttons: List<Button>? = null
      var dimensions: ImageDimensions? = null

      while (true) {
        when (fieldIndex) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // dimensions sits at index 1 between url and buttons; nullable() turns a JSON null into
          // a null ImageDimensions, and an absent key also leaves it null since it has no
          // missingField check.
          1 -> dimensions = FlowSourceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> {
            val itemAdapter = ButtonAdapter1.obj(true)
            reader.beginArray()
            val kotlinList = ArrayList<Button>()
            while (reader.hasNext()) kotlinList.add(itemAdapter.fromJson(reader, customScalarAdapters))
            reader.endArray()
            buttons = kotlinList
          }
          else -> {
            val urlValue = url ?: missingField(reader, "url")
            val buttonsValue = buttons ?: missingField(reader, "buttons")
            // The constructor takes url, dimensions, buttons in the same order as the field
            // indexes 0, 1, 2.
            imageTemplate = ImageTemplate(urlValue, dimensions, buttonsValue)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var carouselTemplate: CarouselTemplate? = null
    if (possibleTypes("CarouselTemplate").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = CarouselTemplateAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var ratio: AspectRatio? = null
      var elements: List<Element>? = null

      while (true) {
        when (fieldIndex) {
          0 -> {
            // ratio is read as a raw string and mapped like fileType above, with unmatched strings
            // becoming AspectRatio.UNKNOWN__.
            val rawValue = reader.nextString()!!
            ratio = AspectRatio.values().find { it.rawValue == rawValue } ?: AspectRatio.UNKNOWN__
          }
          1 -> {
            // Carousel elements are read unbuffered through TemplateElementAdapter into Element
            // objects.
            val itemAdapter = TemplateElementAdapter.obj(false)
            reader.beginArray()
            val kotlinList = ArrayList<Element>()
            while (reader.hasNext()) kotlinList.add(itemAdapter.fromJson(reader, customScalarAdapters))
            reader.endArray()
            elements = kotlinList
          }
          else -> {
            val ratioValue = ratio ?: missingField(reader, "ratio")
            val elementsValue = elements ?: missingField(reader, "elements")
            carouselTemplate = CarouselTemplate(ratioValue, elementsValue)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var typingOn: TypingOn? = null
    if (possibleTypes("TypingOn").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = TypingOnAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var value: Boolean? = null
      while (fieldIndex == 0) {
        // This value is read with BooleanAdapter.fromJson rather than the string adapter. Its field name is
        // placeholder, as in the fallback below and in j.
        value = BooleanAdapter.fromJson(reader, customScalarAdapters)
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
      val placeholderValue = value ?: missingField(reader, "placeholder")
      typingOn = TypingOn(placeholderValue)
    }

    var locationTemplate: LocationTemplate? = null
    // LocationTemplate is a separate type from Location below; this one carries only a message
    // string.
    if (possibleTypes("LocationTemplate").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = LocationTemplateAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var message: String? = null
      while (fieldIndex == 0) {
        message = StringAdapter.fromJson(reader, customScalarAdapters)
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
      val messageValue = message ?: missingField(reader, "message")
      locationTemplate = LocationTemplate(messageValue)
    }

    var location: Location2? = null
    if (possibleTypes("Location").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = Location2Adapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var latitude: Double? = null
      var longitude: Double? = null

      while (true) {
        when (fieldIndex) {
          // Both coordinates are required, and a JSON number such as 52.5 is read by DoubleAdapter
          // as the Double 52.5.
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            val latitudeValue = latitude ?: missingField(reader, "latitude")
            val longitudeValue = longitude ?: missingField(reader, "longitude")
            location = Location2(latitudeValue, longitudeValue)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var videoTemplate: VideoTemplate? = null
    if (possibleTypes("VideoTemplate").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = VideoTemplateAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var url: String? = null
      var buttons: List<VideoButton>? = null

      while (true) {
        when (fieldIndex) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            // Video buttons use the buffered form, like the persistent and image button lists.
            val itemAdapter = ButtonAdapter3.obj(true)
            reader.beginArray()
            val kotlinList = ArrayList<VideoButton>()
            while (reader.hasNext()) kotlinList.add(itemAdapter.fromJson(reader, customScalarAdapters))
            reader.endArray()
            buttons = kotlinList
          }
          else -> {
            val urlValue = url ?: missingField(reader, "url")
            val buttonsValue = buttons ?: missingField(reader, "buttons")
            videoTemplate = VideoTemplate(urlValue, buttonsValue)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    var audioTemplate: AudioTemplate? = null
    if (possibleTypes("AudioTemplate").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = AudioTemplateAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var url: String? = null
      // Any index other than 0 ends this loop, so url must be the first name AudioTemplateAdapter
      // lists.
      while (fieldIndex == 0) {
        url = StringAdapter.fromJson(reader, customScalarAdapters)
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
      val urlValue = url ?: missingField(reader, "url")
      audioTemplate = AudioTemplate(urlValue)
    }

    var announcement: Announcement? = null
    if (possibleTypes("Announcement").evaluate(variables, typename, deferredIds, null)) {
      reader.rewind()
      val fragmentAdapter = AnnouncementAdapter
      fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      var text: String? = null
      var visibility: Visibility? = null

      while (true) {
        when (fieldIndex) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            val rawValue = reader.nextString()!!
            // visibility follows the same raw-string mapping as fileType, falling back to
            // Visibility.UNKNOWN__.
            visibility = Visibility.values().find { it.rawValue == rawValue } ?: Visibility.UNKNOWN__
          }
          else -> {
            val textValue = text ?: missingField(reader, "text")
            val visibilityValue = visibility ?: missingField(reader, "visibility")
            announcement = Announcement(textValue, visibilityValue)
            break
          }
        }
        fieldIndex = reader.selectName(fragmentAdapter.RESPONSE_NAMES)
      }
    }

    // Payload gets typename followed by the parts in block order; for typename "Text" only text is
    // non-null and the other fourteen parts are null.
    return Payload(typename, text, file, button, urlButtonTemplate, callButtonTemplate, quickButtonsTemplate, persistentButtonsTemplate, imageTemplate, carouselTemplate, typingOn, locationTemplate, location, videoTemplate, audioTemplate, announcement)
  }

  /**
   * Writes only names and values, with no beginObject or endObject, so the writer must already be
   * inside an object that whoever calls this opens and closes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Payload) {
    writer.name("__typename")
    val stringAdapter = StringAdapter
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    val text = value.onText
    // Each part is written only when non-null, and its fields go straight into this object rather
    // than a nested one, matching how fromJson reads them from the same object after rewind.
    if (text != null) {
      writer.name("value")
      stringAdapter.toJson(writer, customScalarAdapters, text.value)
    }

    val file = value.onFile
    if (file != null) {
      writer.name("fileId")
      stringAdapter.toJson(writer, customScalarAdapters, file.fileId)
      writer.name("url")
      stringAdapter.toJson(writer, customScalarAdapters, file.url)
      writer.name("fileType")
      // Enums are written by rawValue, the same string fromJson compares against when reading.
      writer.value(file.fileType.rawValue)
      writer.name("dimensions")
      // dimensions is written even when null, as an explicit JSON null through nullable(), while
      // fromJson also accepts the key being absent.
      NotificationKindXAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, file.dimensions)
    }

    val button = value.onButton
    if (button != null) {
      writer.name("buttonId")
      stringAdapter.toJson(writer, customScalarAdapters, button.buttonId)
    }

    val urlButtonTemplate = value.onUrlButtonTemplate
    if (urlButtonTemplate != null) {
      // message and caption are written here and by the call and quick-button parts below; a
      // Payload built by fromJson has at most one of these set, since their type names differ.
      writer.name("message")
      stringAdapter.toJson(writer, customScalarAdapters, urlButtonTemplate.message)
      writer.name("caption")
      stringAdapter.toJson(writer, customScalarAdapters, urlButtonTemplate.caption)
      writer.name("url")
      stringAdapter.toJson(writer, customScalarAdapters, urlButtonTemplate.url)
    }

    val callButtonTemplate = value.onCallButtonTemplate
    if (callButtonTemplate != null) {
      writer.name("message")
      stringAdapter.toJson(writer, customScalarAdapters, callButtonTemplate.message)
      writer.name("caption")
      stringAdapter.toJson(writer, customScalarAdapters, callButtonTemplate.caption)
      writer.name("phoneNumber")
      stringAdapter.toJson(writer, customScalarAdapters, callButtonTemplate.phoneNumber)
    }

    val quickButtonsTemplate = value.onQuickButtonsTemplate
    if (quickButtonsTemplate != null) {
      writer.name("message")
      stringAdapter.toJson(writer, customScalarAdapters, quickButtonsTemplate.message)
      writer.name("buttons")
      // The same unbuffered item adapter as in fromJson, so items written here read back the same
      // way; an empty list writes an empty array.
      val itemAdapter = ActionButtonDefaultAdapter.obj(false)
      writer.beginArray()
      for (item in quickButtonsTemplate.buttons) {
        itemAdapter.toJson(writer, customScalarAdapters, item)
      }
      writer.endArray()
    }

    val persistentButtonsTemplate = value.onPersistentButtonsTemplate
    if (persistentButtonsTemplate != null) {
      writer.name("message")
      stringAdapter.toJson(writer, customScalarAdapters, persistentButtonsTemplate.message)
      writer.name("buttons")
      // Buffered item adapter, matching ActionButtonAdapter.obj(true) in fromJson.
      val itemAdapter = ActionButtonAdapter.obj(true)
      writer.beginArray()
      for (item in persistentButtonsTemplate.buttons) {
        itemAdapter.toJson(writer, customScalarAdapters, item)
      }
      writer.endArray()
    }

    val imageTemplate = value.onImageTemplate
    if (imageTemplate != null) {
      writer.name("url")
      stringAdapter.toJson(writer, customScalarAdapters, imageTemplate.url)
      writer.name("dimensions")
      // dimensions is written between url and buttons, as JSON null when absent.
      FlowSourceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, imageTemplate.dimensions)
      writer.name("buttons")
      val itemAdapter = ButtonAdapter1.obj(true)
      writer.beginArray()
      for (item in imageTemplate.buttons) {
        itemAdapter.toJson(writer, customScalarAdapters, item)
      }
      writer.endArray()
    }

    val carouselTemplate = value.onCarouselTemplate
    if (carouselTemplate != null) {
      writer.name("ratio")
      // ratio goes out as its rawValue string, the form fromJson maps back to AspectRatio.
      writer.value(carouselTemplate.ratio.rawValue)
      writer.name("elements")
      val itemAdapter = TemplateElementAdapter.obj(false)
      writer.beginArray()
      for (item in carouselTemplate.elements) {
        itemAdapter.toJson(writer, customScalarAdapters, item)
      }
      writer.endArray()
    }

    val typingOn = value.onTypingOn
    if (typingOn != null) {
      writer.name("placeholder")
      // placeholder is written as a JSON boolean, matching the BooleanAdapter read in fromJson.
      BooleanAdapter.toJson(writer, customScalarAdapters, typingOn.placeholder)
    }

    val locationTemplate = value.onLocationTemplate
    if (locationTemplate != null) {
      writer.name("message")
      stringAdapter.toJson(writer, customScalarAdapters, locationTemplate.message)
    }

    val location = value.onLocation
    if (location != null) {
      writer.name("latitude")
      val doubleAdapter = DoubleAdapter
      // Latitude and longitude go out as JSON numbers through the same DoubleAdapter that fromJson
      // reads them with.
      doubleAdapter.toJson(writer, customScalarAdapters, location.latitude)
      writer.name("longitude")
      doubleAdapter.toJson(writer, customScalarAdapters, location.longitude)
    }

    val videoTemplate = value.onVideoTemplate
    if (videoTemplate != null) {
      writer.name("url")
      stringAdapter.toJson(writer, customScalarAdapters, videoTemplate.url)
      writer.name("buttons")
      // Buffered item adapter, matching ButtonAdapter3.obj(true) in fromJson.
      val itemAdapter = ButtonAdapter3.obj(true)
      writer.beginArray()
      for (item in videoTemplate.buttons) {
        itemAdapter.toJson(writer, customScalarAdapters, item)
      }
      writer.endArray()
    }

    val audioTemplate = value.onAudioTemplate
    if (audioTemplate != null) {
      writer.name("url")
      stringAdapter.toJson(writer, customScalarAdapters, audioTemplate.url)
    }

    val announcement = value.onAnnouncement
    if (announcement != null) {
      writer.name("text")
      stringAdapter.toJson(writer, customScalarAdapters, announcement.text)
      writer.name("visibility")
      // visibility goes out as its rawValue string, read back in fromJson by matching it against
      // Visibility entries.
      writer.value(announcement.visibility.rawValue)
    }
  }
}
