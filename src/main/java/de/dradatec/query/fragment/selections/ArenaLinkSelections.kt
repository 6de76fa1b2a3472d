/*
 * Builds, as fixed Apollo compiled selections, the field tree of a link fragment: a required
 * new-tab flag, an optional title and a required target whose fields depend on its concrete type.
 * The private lists are leaves that the public __root nests through the target field, so __root is
 * the only list other selection objects read. Property initializers in a Kotlin object run top to
 * bottom, so each nested list must stay declared above the list that uses it.
 */
package de.dradatec.query.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.query.type.GraphQLBoolean
import de.dradatec.query.type.GraphQLID
import de.dradatec.query.type.GraphQLString
import de.dradatec.query.type.LinkTarget
import de.dradatec.query.type.Locale
import de.dradatec.query.type.PageType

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
   * __typename is selected for every target so the runtime can tell which of the two inline
   * fragments applies; a target of any other concrete type yields only its typename.
   */
  private val __target: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(__onExternalLink).build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).selections(__onInternalLink).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newTabOrWindow",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = LinkTarget.type.notNull()
    ).selections(__target).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
