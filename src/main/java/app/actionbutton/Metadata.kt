/*
 * Holds author metadata; instanceId and appId are required, and the user and profile fields are
 * nullable.
 */
package app.actionbutton

data class Metadata(
  val instanceId: String,
  val appId: String,
  val userId: String?,
  val firstName: String?,
  val lastName: String?,
  val profilePictureUrl: String?
)
