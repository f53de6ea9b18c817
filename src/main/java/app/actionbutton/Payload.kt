/*
 * Holds a payload's __typename together with fifteen nullable on-prefixed views of the same
 * object.
 */
package app.actionbutton

/**
 * Nothing here makes the on-prefixed views exclusive, so any number of them may be set at once
 * while __typename is always present.
 */
data class Payload(
  val __typename: String,
  val onText: TextPayload?,
  val onFile: FileReference?,
  val onButton: ButtonPayload?,
  val onUrlButtonTemplate: OnUrlButtonTemplate?,
  val onCallButtonTemplate: CallButtonTemplate?,
  val onQuickButtonsTemplate: QuickButtonsTemplate?,
  val onPersistentButtonsTemplate: PersistentButtonsTemplate?,
  val onImageTemplate: ImageTemplate?,
  val onCarouselTemplate: CarouselTemplate?,
  val onTypingOn: TypingOn?,
  val onLocationTemplate: LocationTemplate?,
  val onLocation: Location2?,
  val onVideoTemplate: VideoTemplate?,
  val onAudioTemplate: AudioTemplate?,
  val onAnnouncement: Announcement?
)
