/*
 * Holds a kickoff's required start and optional end as untyped scalar values.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

public data class KickoffFragment(
  public val startDate: Any,
  public val endDate: Any?,
) : Fragment.Data
