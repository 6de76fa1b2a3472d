/*
 * Lists the video asset fields of the liveticker: two object fields, video and posterImage, each
 * resolved through the ExternalLink fragment to a url.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the TVideo fragment on LivetickerVideoFragment, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object TVideoSelections {
  /**
   * An object whose __typename is ExternalLink yields its url; any other typename leaves only
   * __typename and no url.
   */
  private val __video = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = ELinkSelections.__root
    ).build()
  )

  /**
   * Same content as __video, kept as its own list so the poster can change on its own.
   */
  private val __posterImage = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = ELinkSelections.__root
    ).build()
  )

  /**
   * Built after both child lists, since object properties initialize in declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = ObjectType.Builder(name = "Video").build()
    ).selections(
      selections = __video
    ).build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ObjectType.Builder(name = "PosterImage").build()
    ).selections(
      selections = __posterImage
    ).build()
  )
}
