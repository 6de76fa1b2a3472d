/*
 * Describes the field tree of a link fragment as Apollo compiled selections. It has a required
 * newTabOrWindow flag, an optional title, and a required target whose fields depend on its runtime
 * type. The private lists are built first and then nested into __root, which is the only public
 * member.
 */
package de.dradatec.widgets.webradio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.webradio.type.GraphQLBoolean
import de.dradatec.widgets.webradio.type.GraphQLID
import de.dradatec.widgets.webradio.type.GraphQLString
import de.dradatec.widgets.webradio.type.LinkTarget
import de.dradatec.widgets.webradio.type.Locale
import de.dradatec.widgets.webradio.type.PageType

public object ArenaLinkSelections {
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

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
   * __typename is selected next to the two type-conditional fragments so the concrete target type
   * is known. An ExternalLink adds only url, an InternalLink adds channel, id, locale, pageType
   * and path fields, and any other type gets just __typename.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(__onExternalLink)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).selections(__onInternalLink)
    .build()
  )

  /**
   * Kotlin runs object property initializers top to bottom, so __root must stay below the lists it
   * nests or it would capture null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newTabOrWindow",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    ).selections(__target)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
