package app.actionbutton

import com.apollographql.apollo3.api.json.JsonReader
import r.AspectRatio
import r.Visibility

// The parts of the Message fragment's payload (see NewMessageSubscription.DOCUMENT) that the tree
// names but does not hold. Where one part stands in the tree under another name, the name the
// adapters use points at it.

typealias ActionButton = Button1
typealias ActionButtonDefault = OnActionButtonDefault
typealias FileReference = OnFile
typealias CallButtonTemplate = OnCallButtonTemplate
typealias Button = ButtonContentUpdate1
typealias VideoButton = ButtonContentUpdate3
typealias ImageDimensions = NotificationKindX

data class TextPayload(val value: String)

data class ButtonPayload(val buttonId: String)

data class ActionButtonUrl(val caption: String, val url: String)

data class QuickButtonsTemplate(val message: String, val buttons: List<ActionButtonDefault>)

data class PersistentButtonsTemplate(val message: String, val buttons: List<ActionButton>)

data class ImageTemplate(val url: String, val dimensions: ImageDimensions?, val buttons: List<Button>)

data class CarouselTemplate(val ratio: AspectRatio, val elements: List<Element>)

data class TypingOn(val placeholder: Boolean)

data class LocationTemplate(val message: String)

data class Location2(val latitude: Double, val longitude: Double)

data class VideoTemplate(val url: String, val buttons: List<VideoButton>)

data class AudioTemplate(val url: String)

data class Announcement(val text: String, val visibility: Visibility)

/** dimensions { width height } of a file or an image template. */
data class NotificationKindX(val width: Int, val height: Int)

data class ActionButtonUrl2(val caption: String, val url: String)

data class ActionButtonUrl3(val caption: String, val url: String)

/** A button of an image template or a carousel element: one of the three action button kinds. */
data class ButtonContentUpdate1(
    val __typename: String,
    val onActionButtonDefault1: OnActionButtonDefault1?,
    val onActionButtonUrl1: OnActionButtonUrl1?,
    val onActionButtonCall1: OnActionButtonCall1?,
)

data class ButtonContentUpdate2(
    val __typename: String,
    val onActionButtonDefault2: OnActionButtonDefault2?,
    val onActionButtonUrl2: ActionButtonUrl2?,
    val onActionButtonCall2: OnActionButtonCall2?,
)

/** A button of a video template. */
data class ButtonContentUpdate3(
    val __typename: String,
    val onActionButtonDefault3: OnActionButtonDefault3?,
    val onActionButtonUrl3: ActionButtonUrl3?,
    val onActionButtonCall3: OnActionButtonCall3?,
)

/** A required field the response lacks: the parse fails. */
fun missingField(reader: JsonReader, name: String): Nothing =
    throw IllegalStateException("Field '$name' is missing or null at path ${reader.getPath()}")
