/*
 * File record: id, url, file type and nullable dimensions.
 */
package app.actionbutton

import r.FileType

public data class OnFile(
  public val fileId: String,
  public val url: String,
  public val fileType: FileType,
  public val dimensions: NotificationKindX?,
)
