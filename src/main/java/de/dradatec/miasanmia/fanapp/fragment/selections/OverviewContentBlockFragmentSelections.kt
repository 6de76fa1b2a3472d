/*
 * Describes at run time the selection set of an overview content block. It selects the block's
 * __typename plus one inline fragment for each of nine concrete types, from TeaserCollection to
 * Newsletter. Each private __on list selects __typename again and spreads the root selections of
 * the matching fragment object, such as OpeningHoursFragmentSelections.__root. __root is the only
 * public member and nests these lists, so they must be initialized before it, which their position
 * above it ensures.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

public object OverviewContentBlockFragmentSelections {
  /**
   * This list is used only when __typename is TeaserCollection. The inner fragment repeats the
   * same type condition, so TeaserCollectionFragmentSelections.__root applies as a fragment spread
   * inside the inline one.
   */
  private val __onTeaserCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    ).selections(TeaserCollectionFragmentSelections.__root).build()
  )

  private val __onFeaturedNews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    ).selections(FeaturedNewsFragmentSelections.__root).build()
  )

  private val __onTagCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TagCollection",
      possibleTypes = listOf("TagCollection")
    ).selections(TagCollectionFragmentSelections.__root).build()
  )

  private val __onInfoCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InfoCards",
      possibleTypes = listOf("InfoCards")
    ).selections(InfoCardsFragmentSelections.__root).build()
  )

  /**
   * The Video branch spreads VideoContentBlockFragmentSelections, not an object named after Video,
   * so changes to video block fields belong there.
   */
  private val __onVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(VideoContentBlockFragmentSelections.__root).build()
  )

  private val __onScriptlet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Scriptlet",
      possibleTypes = listOf("Scriptlet")
    ).selections(ScriptletFragmentSelections.__root).build()
  )

  private val __onMarkdownText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(MarkdownTextFragmentSelections.__root).build()
  )

  /**
   * This list reads another object's __root. On the JVM, that object initializes on first access,
   * so its list is built before it is placed here.
   */
  private val __onOpeningHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningHours",
      possibleTypes = listOf("OpeningHours")
    ).selections(OpeningHoursFragmentSelections.__root).build()
  )

  /**
   * Each possibleTypes list holds only the single type named in typeCondition, so no branch also
   * covers other types.
   */
  private val __onNewsletter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Newsletter",
      possibleTypes = listOf("Newsletter")
    ).selections(NewsletterFragmentSelections.__root).build()
  )

  /**
   * Matching compares the response's __typename with each fragment's possibleTypes. For example,
   * an object whose __typename is "Video" matches only the fifth fragment and gets the fields of
   * __onVideo. A type outside the nine matches none of them, leaving only __typename selected.
   * Adding a block type means adding a new __on list above and a new fragment entry here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    ).selections(__onTeaserCollection).build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    ).selections(__onFeaturedNews).build(),
    CompiledFragment.Builder(
      typeCondition = "TagCollection",
      possibleTypes = listOf("TagCollection")
    ).selections(__onTagCollection).build(),
    CompiledFragment.Builder(
      typeCondition = "InfoCards",
      possibleTypes = listOf("InfoCards")
    ).selections(__onInfoCards).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(__onVideo).build(),
    CompiledFragment.Builder(
      typeCondition = "Scriptlet",
      possibleTypes = listOf("Scriptlet")
    ).selections(__onScriptlet).build(),
    CompiledFragment.Builder(
      typeCondition = "MarkdownText",
      possibleTypes = listOf("MarkdownText")
    ).selections(__onMarkdownText).build(),
    CompiledFragment.Builder(
      typeCondition = "OpeningHours",
      possibleTypes = listOf("OpeningHours")
    ).selections(__onOpeningHours).build(),
    CompiledFragment.Builder(
      typeCondition = "Newsletter",
      possibleTypes = listOf("Newsletter")
    ).selections(__onNewsletter).build()
  )
}
