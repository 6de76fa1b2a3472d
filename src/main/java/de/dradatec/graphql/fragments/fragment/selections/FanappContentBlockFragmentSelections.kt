/*
 * Describes, as Apollo compiled selections, which fields to read for a content block whose
 * concrete type is only known at run time. The root list selects __typename and then offers one
 * type-conditioned fragment per block type. Each fragment leads to a private list that selects
 * __typename again and spreads the matching per-type fragment from a sibling selections object. A
 * reader walks these lists top down and uses __typename to decide which fragments apply to a given
 * response object.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.graphql.type.GraphQLString

/**
 * The private lists must stay declared above __root. Kotlin runs property initializers in source
 * order, so moving __root higher would make it capture lists that are still null.
 */
object FanappContentBlockFragmentSelections {
  /**
   * Inner level for a FeaturedNews block. __typename is selected again here so that the nested
   * type condition can be checked against the same object.
   */
  private val __onFeaturedNews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    ).selections(
      selections = FanappFeaturedNewsFragmentSelections.__root
    ).build()
  )

  /**
   * Every per-type list here has the same two-entry shape and differs only in the type name and
   * the sibling __root it spreads. Adding a block type means adding such a list and a matching
   * entry in __root.
   */
  private val __onTeaserCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    ).selections(
      selections = FanappTeaserCollectionFragmentSelections.__root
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

  private val __onInfoCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InfoCards",
      possibleTypes = listOf("InfoCards")
    ).selections(
      selections = FanappInfoCardsFragmentSelections.__root
    ).build()
  )

  private val __onTagCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TagCollection",
      possibleTypes = listOf("TagCollection")
    ).selections(
      selections = FanappTagCollectionFragmentSelections.__root
    ).build()
  )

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

  private val __onAccordion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(
      selections = FanappAccordionFragmentSelections.__root
    ).build()
  )

  /**
   * Example: an object with __typename Video matches only the Video condition, so its fields come
   * from FanappVideoContentBlockFragmentSelections.__root. An object whose __typename matches none
   * of the seven conditions yields only __typename. Each possibleTypes list holds one name, so
   * matching is an exact type-name check.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    ).selections(
      selections = __onFeaturedNews
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    ).selections(
      selections = __onTeaserCollection
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = __onVideo
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InfoCards",
      possibleTypes = listOf("InfoCards")
    ).selections(
      selections = __onInfoCards
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TagCollection",
      possibleTypes = listOf("TagCollection")
    ).selections(
      selections = __onTagCollection
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = __onMarkdownText
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(
      selections = __onAccordion
    ).build()
  )
}
