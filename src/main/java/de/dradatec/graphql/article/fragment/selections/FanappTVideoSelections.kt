/*
 * Describes a video selection: a required video link and an optional poster image, both of type
 * ExternalLink. Each nested list reads __typename and applies FanappELinkSelections when the
 * object is an ExternalLink.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.ExternalLink
import de.dradatec.graphql.type.GraphQLString

public object FanappTVideoSelections {
  /**
   * This list has the same content as posterImage but is a separate list. Both must be declared
   * before __root, which reads them during object initialization.
   */
  private val video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(FanappELinkSelections.__root).build()
  )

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

  /**
   * video is ExternalLink!, while posterImage is nullable, so only the poster may be missing.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = ExternalLink.type.notNull()
    ).selections(video).build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ExternalLink.type
    ).selections(posterImage).build()
  )
}
