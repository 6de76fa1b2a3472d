/*
 * Describes a video content block: a required block type and id, an optional title and subtitle,
 * and a required video whose fields come from FanappVideoDataFragmentSelections.__root. __video
 * must stay above __root, because __root reads it while the object initializes, and a list
 * declared below would not yet be set.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.VideoFragment

public object FanappVideoContentBlockFragmentSelections {
  /**
   * video is non-null, so every block must carry a video. __typename is sent along with the
   * VideoFragment spread so the concrete type can be matched against the one listed possible type.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(FanappVideoDataFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = CompiledNotNullType(ContentBlockType.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "video",
      type = CompiledNotNullType(VideoFragment.type)
    ).selections(__video).build()
  )
}
