package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only id may be null. number and name must be present in every response.
 */
public data class FanappTPlayer(
  public val id: String?,
  public val number: Int,
  public val name: String,
) : Fragment.Data
