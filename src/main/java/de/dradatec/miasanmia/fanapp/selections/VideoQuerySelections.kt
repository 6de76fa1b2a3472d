/*
 * Describes the video query: a nullable VideoPage selected by the channelId, id and token
 * variables, yielding the page's id, pageTitle, optional shortUrl and its video. The video is a
 * non-null VideoFragment whose fields come from VFragSelections, applied only when __typename
 * confirms the VideoFragment type. __video1 is declared before __video because __video refers to
 * it while the object initialises.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.VFragSelections
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.VideoFragment
import de.dradatec.miasanmia.type.VideoPage

public object VideoQuerySelections {
  /**
   * Selection inside the page's video field. The 1 suffix keeps it apart from __video, which
   * describes the page level.
   */
  private val __video1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(
      selections = VFragSelections.__root
    ).build()
  )

  /**
   * id and pageTitle are non-null, while shortUrl may be null for a page.
   */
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
    ).selections(__video1).build(),
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All three arguments read variables of the same name, and the page result is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = VideoPage.type
    ).arguments(listOf(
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
    )).selections(__video).build()
  )
}
