/*
 * Holds one opening-hours entry: an id, a label, an optional note and a list of start/end time
 * ranges.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappOpeningEntry(
  val id: String,
  val additionalInfo: String?,
  val label: String,
  val timeRanges: List<TimeRange>
) : Fragment.Data {
  data class TimeRange(
    val start: Any,
    val end: Any
  )
}
