/*
 * Holds a __typename and three nullable button variant fields.
 */
package app.actionbutton

public data class Button1(
  public val __typename: String,
  public val onActionButtonDefault: OnActionButtonDefault?,
  public val onActionButtonUrl: ActionButtonUrl?,
  public val onActionButtonCall: OnActionButtonCall?,
)
