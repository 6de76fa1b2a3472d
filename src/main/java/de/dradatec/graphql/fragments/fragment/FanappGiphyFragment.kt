/*
 * Immutable model of a Giphy item with required id and embedUrl.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

public data class FanappGiphyFragment(
  public val id: String,
  public val embedUrl: String,
  public val accessibleName: String?,
) : Fragment.Data
