/*
 * Groups a list of teasers with a result count and an endOfList flag.
 */
package com.jalnenix.fcb.services.modelhero

data class WidgetNews(
  val endOfList: Boolean,
  val numberOfResults: Int,
  val teasers: List<Teaser>
)
