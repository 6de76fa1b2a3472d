/*
 * Describes, as Apollo compiled selections, which fields a video fragment asks for: a fixed list
 * of scalar fields plus two nested sets, the poster image and the tags. The private lists must be
 * declared before __root, because Kotlin initialises object properties top to bottom and __root
 * captures their values when it is built. Other selection objects, such as the video query's,
 * reuse __root by reference.
 */
package de.dradatec.widgets.news.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.widgets.news.type.GraphQLID
import de.dradatec.widgets.news.type.GraphQLString
import de.dradatec.widgets.news.type.ImageFragment
import de.dradatec.widgets.news.type.Tag
import de.dradatec.widgets.news.type.VideoType

internal object VFragSelections {
  /**
   * posterImage may be null. When it is present, the ImageFragment spread applies only if
   * __typename equals ImageFragment, and its fields come from the shared image selections in
   * ImgSelections.
   */
  private val __posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(selections = ImgSelections.__root
    ).build()
  )

  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * tags is typed [Tag!]!, so neither the list nor any element may be null. subtitle and
   * posterImage are the only nullable entries in this set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ImageFragment.type
    ).selections(selections = __posterImage
    ).build(),
    CompiledField.Builder(
      name = "videoType",
      type = VideoType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    ).selections(selections = __tags
    ).build()
  )
}
