/*
 * Describes, as Apollo compiled selections, which fields to read from a content block whose
 * concrete type is only known once a response arrives. __root selects __typename and then one
 * inline fragment per supported block type. Each of those fragments nests the matching private
 * __onX list. That list selects __typename again, plus a fragment whose fields come from the
 * shared fragment object's __root for that type. All lists are read-only vals built once, top to
 * bottom, when the object is first touched, and the main-page and overview query selections below
 * plug __root into their contentBlocks field.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.AccordionFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.FeaturedNewsFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.InfoCardsFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.MarkdownTextFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.ScriptletFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TagCollectionFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserCollectionFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.VideoContentBlockFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.WelcomeFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object MyDradaTecContentBlockFragmentSelections {
  /**
   * Selections for a Welcome block: __typename first, so the runtime can compare the concrete
   * type, then a fragment restricted to Welcome that carries WelcomeFragmentSelections.__root. The
   * other __onX lists below keep this same two-part shape; only the type name and the source of
   * the inner selections change.
   */
  private val __onWelcome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Welcome",
      possibleTypes = listOf("Welcome")
    )
    .selections(
      selections = WelcomeFragmentSelections.__root
    )
    .build()
  )

  /**
   * Same shape for TeaserCollection; the teaser fields themselves live in
   * TeaserCollectionFragmentSelections, because this list only references that object's __root and
   * holds no fields of its own.
   */
  private val __onTeaserCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    )
    .selections(
      selections = TeaserCollectionFragmentSelections.__root
    )
    .build()
  )

  private val __onFeaturedNews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    )
    .selections(
      selections = FeaturedNewsFragmentSelections.__root
    )
    .build()
  )

  private val __onTagCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TagCollection",
      possibleTypes = listOf("TagCollection")
    )
    .selections(
      selections = TagCollectionFragmentSelections.__root
    )
    .build()
  )

  private val __onInfoCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "InfoCards",
      possibleTypes = listOf("InfoCards")
    )
    .selections(
      selections = InfoCardsFragmentSelections.__root
    )
    .build()
  )

  /**
   * The type condition is Video, but the inner selections come from
   * VideoContentBlockFragmentSelections, so the pairing here must be kept matched by hand when
   * either name changes.
   */
  private val __onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(
      selections = VideoContentBlockFragmentSelections.__root
    )
    .build()
  )

  private val __onScriptlet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Scriptlet",
      possibleTypes = listOf("Scriptlet")
    )
    .selections(
      selections = ScriptletFragmentSelections.__root
    )
    .build()
  )

  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    )
    .selections(
      selections = MarkdownTextFragmentSelections.__root
    )
    .build()
  )

  /**
   * This is the last per-type list. A new block type needs both a list like this and a matching
   * fragment entry in __root; without them its blocks get nothing but __typename.
   */
  private val __onAccordion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    )
    .selections(
      selections = AccordionFragmentSelections.__root
    )
    .build()
  )

  /**
   * Entry point for this fragment. __typename is always selected, and each of the nine fragments
   * that follow applies only when __typename equals its single possible type. For example, a block
   * with __typename "Video" matches only the Video fragment and so reads __onVideo, while a block
   * with __typename "Calendar" matches none of the nine and yields just __typename. Each private
   * list must be declared above this val, because object properties initialise in declaration
   * order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Welcome",
      possibleTypes = listOf("Welcome")
    )
    .selections(__onWelcome)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    )
    .selections(__onTeaserCollection)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    )
    .selections(__onFeaturedNews)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TagCollection",
      possibleTypes = listOf("TagCollection")
    )
    .selections(__onTagCollection)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "InfoCards",
      possibleTypes = listOf("InfoCards")
    )
    .selections(__onInfoCards)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(__onVideo)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Scriptlet",
      possibleTypes = listOf("Scriptlet")
    )
    .selections(__onScriptlet)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    )
    .selections(__onMarkdownText)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Accordion",
      possibleTypes = listOf("Accordion")
    )
    .selections(__onAccordion)
    .build()
  )
}
