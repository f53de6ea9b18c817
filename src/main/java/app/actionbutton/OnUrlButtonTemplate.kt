/*
 * Holds a message, a caption and a url, all of them non-null strings.
 */
package app.actionbutton

data class OnUrlButtonTemplate(
  val message: String,
  val caption: String,
  val url: String
)
