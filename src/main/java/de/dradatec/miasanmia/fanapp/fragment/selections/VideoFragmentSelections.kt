/*
 * Lists the Apollo compiled selections for a video: ids, texts, duration, live flag and video
 * type, an optional poster image and a required list of tags. Each private list is the nested
 * selection for one object field and is attached with .selections() in __root. The poster image
 * reuses ImagePresetFragmentSelections.__root. This object's own __root is reused by
 * VideoContentBlockFragmentSelections, so a change here also changes every video read through
 * content blocks.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Tag
import de.dradatec.miasanmia.type.VideoType

object VideoFragmentSelections {
  /**
   * The poster image requests __typename together with the ImageFragment condition, so the type
   * can be checked before ImagePresetFragmentSelections.__root is applied.
   */
  private val __posterImage = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(
      selections = ImagePresetFragmentSelections.__root
    )
    .build()
  )

  /**
   * Only the nullable title of a tag's link is requested.
   */
  private val __link = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * For each tag, key, name and channelId must be present, while link may be null and is read with
   * __link.
   */
  private val __tags = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    )
    .selections(__link)
    .build()
  )

  /**
   * Tags uses notNull().list().notNull(), so both the list and each entry must be non-null. A
   * missing poster image is allowed because ImageFragment.type carries no notNull().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "liveStream",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "videoType",
      type = VideoType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ImageFragment.type
    )
    .selections(__posterImage)
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    )
    .selections(__tags)
    .build()
  )
}
