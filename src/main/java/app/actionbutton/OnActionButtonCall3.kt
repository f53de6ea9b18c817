/*
 * Has the same two non-null fields as OnActionButtonCall, declared as a separate type.
 */
package app.actionbutton

data class OnActionButtonCall3(
  val caption: String,
  val phoneNumber: String
)
