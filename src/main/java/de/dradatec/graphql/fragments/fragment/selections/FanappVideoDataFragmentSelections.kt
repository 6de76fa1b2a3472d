/*
 * Describes the data of one video: identifiers, titles, caption, duration, live flag, type and
 * date as scalars, plus an optional poster image, a required link and a required list of tags. The
 * poster image and link delegate to the shared image and link fragment selections, while the link
 * inside each tag selects only its title through __link1.
 * FanappVideoContentBlockFragmentSelections nests this __root under its video field, so any change
 * here also widens or narrows that block. The private lists come before __root because Kotlin
 * initializes object properties in declaration order.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.graphql.type.DateTime
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLInt
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Link
import de.dradatec.graphql.type.Tag
import de.dradatec.graphql.type.VideoType

public object FanappVideoDataFragmentSelections {
  private val __posterImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(FanappImagePresetFragmentSelections.__root).build()
  )

  /**
   * This is the full link selection for the video's own non-null link, taken from
   * FanappLinkFragmentSelections.__root, with __typename for the type check.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(FanappLinkFragmentSelections.__root).build()
  )

  /**
   * A tag's link fetches only its optional title, with no __typename and no shared link fragment.
   * The suffix 1 keeps this list apart from __link, which selects the whole link fragment.
   */
  private val __link1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each tag needs a key, name and channelId. Its link may be null, and when present it carries
   * only the title from __link1.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "channelId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(__link1).build()
  )

  /**
   * kalturaId is required here but optional in the teaser appendix of
   * FanappTeaserFragmentSelections. duration is a required GraphQLInt, and tags is a non-null list
   * of non-null Tag objects that may be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "kalturaId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "liveStream",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "videoType",
      type = CompiledNotNullType(VideoType.type)
    ).build(),
    CompiledField.Builder(
      name = "publicationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "posterImage",
      type = ImageFragment.type
    ).selections(__posterImage).build(),
    CompiledField.Builder(
      name = "link",
      type = CompiledNotNullType(Link.type)
    ).selections(__link).build(),
    CompiledField.Builder(
      name = "tags",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Tag.type)))
    ).selections(__tags).build()
  )
}
