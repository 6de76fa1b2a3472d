/*
 * Selects a markdown text block: an optional Html object read only for its html string, a required
 * content block type and a required id.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Html

public object FanappMarkdownTextFragmentSelections {
  /**
   * The html string is non-null, but it is read only when contentHtml itself is present.
   */
  private val __contentHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * contentHtml is the only nullable field here; contentBlockType and id must always be present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentHtml",
      type = Html.type
    ).selections(
      selections = __contentHtml
    ).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = ContentBlockType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )
}
