/*
 * Holds a non-null caption and buttonId pair; neither field may be null.
 */
package app.actionbutton

data class OnActionButtonDefault1(
  val caption: String,
  val buttonId: String
)
