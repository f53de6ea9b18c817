/*
 * Default button variant holding a non-null caption and buttonId.
 */
package app.actionbutton

public data class OnActionButtonDefault2(
  public val caption: String,
  public val buttonId: String,
)
