/*
 * Holds one carousel element: title, optional subtitle and image URL, and buttons.
 */
package app.actionbutton

import java.util.ArrayList

data class Element(
  val title: String,
  val subtitle: String?,
  val imageUrl: String?,
  val buttons: ArrayList<Button>
)
