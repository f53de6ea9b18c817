/*
 * Typed author record; userId may be null, the other fields may not.
 */
package app.actionbutton

public data class Author(
  public val __typename: String,
  public val appId: String,
  public val userId: String?,
  public val metadata: Metadata,
)
