/*
 * Describes the selection tree of the video query: a root video field fetched with three variable
 * arguments. Its page-level fields wrap an inner video object built from the shared fragment
 * selections in VFragSelections. The lists are declared inner-first because __video and __root
 * capture the lists declared above them when the object initialises.
 */
package de.dradatec.widgets.news.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.widgets.news.fragment.selections.VFragSelections
import de.dradatec.widgets.news.type.GraphQLID
import de.dradatec.widgets.news.type.GraphQLString
import de.dradatec.widgets.news.type.VideoFragment
import de.dradatec.widgets.news.type.VideoPage

internal object VideoQuerySelections {
  /**
   * This is the selection set of the inner video field. The VideoFragment spread applies only when
   * __typename equals VideoFragment.
   */
  private val __video1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(selections = VFragSelections.__root
    ).build()
  )

  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "video",
      type = VideoFragment.type.notNull()
    ).selections(selections = __video1
    ).build(),
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The root field is nullable. channelId, id and token are bound from operation variables of the
   * same names, which the operation must supply.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = VideoPage.type
    ).arguments(arguments =
    listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )
  ).selections(selections = __video
    ).build()
  )
}
