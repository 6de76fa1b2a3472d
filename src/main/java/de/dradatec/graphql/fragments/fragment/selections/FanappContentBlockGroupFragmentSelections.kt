/*
 * Describes the fields read for a group of content blocks. The group itself has fixed scalar
 * fields, and its contentBlocks list holds elements whose type varies. Each element is resolved
 * through __typename against five type conditions, and each match leads to a private list that
 * spreads the per-type fragment from another selections object. The set of block types here
 * differs from the single content block selections, so the two are edited separately.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.graphql.type.ContentBlockGroupContentBlocks
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

/**
 * As in the other selections objects, the private lists are declared before the properties that
 * reference them, because Kotlin initializes them in source order.
 */
object FanappContentBlockGroupFragmentSelections {
  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = FanappMarkdownTextFragmentSelections.__root
    ).build()
  )

  private val __onMemberShowcase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberShowcase",
      possibleTypes = listOf("MemberShowcase")
    ).selections(
      selections = FanappMemberShowcaseFragmentSelections.__root
    ).build()
  )

  /**
   * Image elements are read with the fields of FanappContentImageSelections.__root rather than the
   * image preset fragment directly.
   */
  private val __onImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = FanappContentImageSelections.__root
    ).build()
  )

  private val __onSingleTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf("SingleTeaser")
    ).selections(
      selections = FanappSingleTeaserFragmentSelections.__root
    ).build()
  )

  private val __onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = FanappVideoContentBlockFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to every element of contentBlocks. Example: a list with a MarkdownText element and an
   * Image element reads the first through __onMarkdownText and the second through __onImage, with
   * each element's own __typename choosing the branch. Each condition names a single type, so no
   * element matches two branches.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = __onMarkdownText
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberShowcase",
      possibleTypes = listOf("MemberShowcase")
    ).selections(
      selections = __onMemberShowcase
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = __onImage
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingleTeaser",
      possibleTypes = listOf("SingleTeaser")
    ).selections(
      selections = __onSingleTeaser
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = __onVideo
    ).build()
  )

  /**
   * Only id is non-null among the scalars, so title and subtitle may be null. contentBlocks is
   * [ContentBlockGroupContentBlocks!]!: neither the list nor its elements may be null, but the
   * list may be empty.
   */
  public val __root: List<CompiledField> = listOf(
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
      name = "contentBlocks",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ContentBlockGroupContentBlocks.type)))
    ).selections(
      selections = __contentBlocks
    ).build()
  )
}
