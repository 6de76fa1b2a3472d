/*
 * Holds one Instagram embed: id, embed URL, optional accessible name.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappInstagramFragment(
  val id: String,
  val embedUrl: String,
  val accessibleName: String?,
) : Fragment.Data
