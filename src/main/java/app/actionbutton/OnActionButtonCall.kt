/*
 * Holds a caption and a phone number for a call button; both are non-null strings.
 */
package app.actionbutton

data class OnActionButtonCall(
  val caption: String,
  val phoneNumber: String
)
