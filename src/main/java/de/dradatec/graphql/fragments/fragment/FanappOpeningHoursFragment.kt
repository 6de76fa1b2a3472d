/*
 * Holds one opening-hours entry as its response adapter reads it; only id is required.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappOpeningHoursFragment(
  val id: String,
  val date: Any?,
  val additionalInfo: String?,
  val title: String?,
  val subtitle: String?
) : Fragment.Data
