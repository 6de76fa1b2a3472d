/*
 * Describes a link: an optional title, a required new-tab flag and a required target whose
 * concrete type decides its fields. The target's __typename selects one of two inline fragments.
 * An external link carries only a url; an internal link carries id, path, channel id and path,
 * locale and page type.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.LinkTarget
import de.dradatec.graphql.type.Locale
import de.dradatec.graphql.type.PageType

public object FanappLinkFragmentSelections {
  /**
   * An external link contributes just its non-null url string.
   */
  private val __onExternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All six internal-link fields are non-null, so a target matching InternalLink must supply each
   * of them.
   */
  private val __onInternalLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = Locale.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = PageType.type.notNull()
    ).build()
  )

  /**
   * Each fragment names a single possible type; a target whose __typename is neither ExternalLink
   * nor InternalLink gets only __typename.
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
   * target is non-null even though which fields it carries depends on the variant chosen in
   * __target.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "newTabOrWindow",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    ).selections(
      selections = __target
    ).build()
  )
}
