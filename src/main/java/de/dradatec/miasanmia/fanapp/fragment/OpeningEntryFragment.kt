/*
 * Holds one opening entry as a GraphQL fragment, with its list of start–end time ranges.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class OpeningEntryFragment(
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
