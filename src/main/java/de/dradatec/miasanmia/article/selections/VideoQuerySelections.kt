/*
 * Describes a video-page query addressed by the channelId, id and token variables. The page's id
 * and title are required, shortUrl is optional, and the embedded video object is read through
 * VidSelections. Apart from the variables nothing is fixed, unlike the configuration and
 * content-list queries.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.VidSelections
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.VideoFragment
import de.dradatec.miasanmia.article.type.VideoPage

object VideoQuerySelections {
  /**
   * Named __video1 because __video already holds the page-level selections. It selects __typename
   * so the fragment is applied only to a VideoFragment object.
   */
  private val __video1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(VidSelections.__root)
        .build()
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
    ).selections(__video1)
        .build(),
    CompiledField.Builder(
      name = "shortUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The root video field is nullable, but its required children make a returned page without id,
   * pageTitle or video fail to parse. token is passed through like the other variables.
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
      ))
        .selections(__video)
        .build()
  )
}
