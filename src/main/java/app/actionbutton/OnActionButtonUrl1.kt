/*
 * Non-null caption and url for the URL button variant.
 */
package app.actionbutton

public data class OnActionButtonUrl1(
  public val caption: String,
  public val url: String,
)
