/*
 * Holds a Facebook fragment's id and embedUrl, both required strings.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappFacebookFragment(
  val id: String,
  val embedUrl: String,
) : Fragment.Data
