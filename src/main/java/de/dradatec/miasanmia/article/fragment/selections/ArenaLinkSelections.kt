/*
 * Declares the fields requested for a link: a required newTabOrWindow flag, an optional title and
 * a required target. The target is resolved by its __typename into one of two fragments:
 * ExternalLink carries only a url, and InternalLink carries channel, id, locale, page type and
 * path fields. ArenaTeaserSelections reuses __root for a teaser's link.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LinkTarget
import de.dradatec.miasanmia.article.type.Locale
import de.dradatec.miasanmia.article.type.PageType

object ArenaLinkSelections {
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
   * Each fragment's possibleTypes names only its own type, so an ExternalLink target yields url
   * and an InternalLink target yields the six internal fields.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = __onExternalLink
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).selections(
      selections = __onInternalLink
    ).build()
  )

  /**
   * title is the only root field built without notNull(), so a link may come back without one.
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
