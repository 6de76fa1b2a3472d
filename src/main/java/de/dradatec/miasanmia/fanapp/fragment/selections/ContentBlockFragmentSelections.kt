/*
 * Describes the selection set of a polymorphic content block: __typename plus one inline fragment
 * for each of seven concrete types (FeaturedNews, TeaserCollection, Video, InfoCards,
 * TagCollection, MarkdownText and Accordion). Each inline fragment points to a private list that
 * repeats __typename and spreads the named fragment for that type. That fragment's fields come
 * from the matching Selections object's __root. A block of any other type carries only __typename.
 * The private lists come first because Kotlin runs property initializers in declaration order, and
 * __root must find them already built.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object ContentBlockFragmentSelections {
  /**
   * possibleTypes holds only the condition's own name, so this fragment applies only to an object
   * whose __typename is exactly FeaturedNews. The same holds for every private list below.
   */
  private val __onFeaturedNews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    ).selections(
      selections = FeaturedNewsFragmentSelections.__root
    ).build()
  )

  private val __onTeaserCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    ).selections(
      selections = TeaserCollectionFragmentSelections.__root
    ).build()
  )

  private val __onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(
      selections = VideoContentBlockFragmentSelections.__root
    ).build()
  )

  private val __onInfoCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InfoCards",
      possibleTypes = listOf("InfoCards")
    ).selections(
      selections = InfoCardsFragmentSelections.__root
    ).build()
  )

  private val __onTagCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TagCollection",
      possibleTypes = listOf("TagCollection")
    ).selections(
      selections = TagCollectionFragmentSelections.__root
    ).build()
  )

  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(
      selections = MarkdownTextFragmentSelections.__root
    ).build()
  )

  /**
   * Reading AccordionFragmentSelections.__root here triggers initialization of that object, so its
   * nested lists are built before this list is.
   */
  private val __onAccordion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    ).selections(
      selections = AccordionFragmentSelections.__root
    ).build()
  )

  /**
   * __typename comes first and is non-null, because choosing among the seven conditions below
   * depends on it. Adding a block type means adding both a private list and an entry here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
