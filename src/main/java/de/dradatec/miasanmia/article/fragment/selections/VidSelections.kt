/*
 * Describes the fields selected for a video: identifiers, title data, a duration, an optional
 * poster image and a list of tags. The poster image goes through a fragment on ImageFragment that
 * reuses ImgSelections.__root, so it carries the full image selection, including the
 * transformation presets. The tags select their three string fields directly. Both nested lists
 * are declared before __root, which reads them while it is initialised.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment
import de.dradatec.miasanmia.article.type.Tag
import de.dradatec.miasanmia.article.type.VideoType

object VidSelections {
  private val posterImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageFragment",
          possibleTypes = listOf(
              "ImageFragment"
          )
      ).selections(selections = ImgSelections.__root).build()
  )

  /**
   * Unlike posterImage, this list requests no __typename and no fragment; each tag contributes
   * key, name and channelId, all of them non-null.
   */
  private val tags: List<CompiledSelection> = listOf(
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
   * tags is a non-null list of non-null Tag objects, so an empty list fits but a null list or a
   * null element does not. posterImage and subtitle are the only nullable fields in this
   * selection.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "kalturaId",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "posterImage",
          type = ImageFragment.type
      ).selections(
          selections = posterImage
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
          name = "duration",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "tags",
          type = Tag.type.notNull().list().notNull()
      ).selections(
          selections = tags
      ).build()
  )
}
