/*
 * Holds one sweepstake; every field but accessibleName is required when
 * FanappSweepstakeFragmentImpl_ResponseAdapter builds it.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappSweepstakeFragment(
  val id: String,
  val locale: String,
  val accessibleName: String?,
  val serviceCode: String,
  val serviceScript: String,
) : Fragment.Data
