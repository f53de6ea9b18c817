/*
 * Non-null caption and buttonId for the default button variant.
 */
package app.actionbutton

public data class OnActionButtonDefault(
  public val caption: String,
  public val buttonId: String,
)
