/*
 * Selects a Kaltura video asset by its required kalturaId and an optional poster image that reuses
 * the external link url selection.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.ExternalLink
import de.dradatec.graphql.type.GraphQLString

public object FanappTKalturaVideoSelections {
  /**
   * Has the same shape as the image selection in FanappTImageSelections, but the posterImage field
   * that uses it is nullable, so a video without a poster carries null here.
   */
  private val posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(FanappELinkSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ExternalLink.type
    ).selections(posterImage).build()
  )
}
