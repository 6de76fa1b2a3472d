/*
 * Describes, as Apollo compiled selections, the fields requested for a link: newTabOrWindow, an
 * optional title and a target whose concrete type picks its field set. __root is the entry point
 * and nests __target, which in turn nests one inline fragment per link type. ResultsSelections
 * reuses __root for teaser links.
 */
package de.dradatec.widgets.news.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.news.type.GraphQLBoolean
import de.dradatec.widgets.news.type.GraphQLID
import de.dradatec.widgets.news.type.GraphQLString
import de.dradatec.widgets.news.type.LinkTarget
import de.dradatec.widgets.news.type.Locale
import de.dradatec.widgets.news.type.PageType

internal object ArenaLinkSelections {
  /**
   * Applied only when the target's __typename is ExternalLink.
   */
  private val __onExternalLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Applied only for InternalLink targets; all six fields are non-null, so every one is expected
   * in such a target.
   */
  private val __onInternalLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
  CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    ).build(),
  CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    ).build(),
  CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename comes first so the concrete type of target is known. Each fragment lists a single
   * possible type, so at most one of the two field sets matches a given target.
   */
  private val __target: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf(
          "ExternalLink"
        )
    ).selections(
      selections = __onExternalLink
    ).build(),
  CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf(
          "InternalLink"
        )
    ).selections(
      selections = __onInternalLink
    ).build()
  )

  /**
   * title is the only field here without notNull, so it may be null. This list is declared after
   * __target because Kotlin initialises object properties in textual order.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "newTabOrWindow",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    ).selections(
      selections = __target
    ).build(),
  CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
