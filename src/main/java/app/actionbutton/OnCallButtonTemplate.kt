/*
 * Holds the call-button variant's message, caption and phone number, all non-null.
 */
package app.actionbutton

data class OnCallButtonTemplate(
  val message: String,
  val caption: String,
  val phoneNumber: String
)
