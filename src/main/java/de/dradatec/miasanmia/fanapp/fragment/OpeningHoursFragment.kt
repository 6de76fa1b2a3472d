/*
 * Holds an opening-hours fragment: an id plus optional title, subtitle, untyped date and note.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class OpeningHoursFragment(
  val id: String,
  val title: String?,
  val subtitle: String?,
  val date: Any?,
  val additionalInfo: String?
) : Fragment.Data
