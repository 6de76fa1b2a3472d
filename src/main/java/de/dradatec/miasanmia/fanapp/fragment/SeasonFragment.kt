/*
 * Pairs a required season key with its required display name.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonFragment(
  val seasonKey: String,
  val seasonName: String,
) : Fragment.Data
