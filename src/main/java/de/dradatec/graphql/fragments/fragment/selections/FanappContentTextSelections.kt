/*
 * Lists the fields a text content block reads: its id, its block type and, when present, its HTML
 * body. contentHtml itself is nullable, but once it is returned its html string must be non-null.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Html

object FanappContentTextSelections {
  /**
   * Nested selection, used only by contentHtml in __root.
   */
  private val __contentHtml: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "html",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "contentBlockType",
      type = CompiledNotNullType(ContentBlockType.type)
    ).build(),
    CompiledField.Builder(
      name = "contentHtml",
      type = Html.type
    ).selections(
      selections = __contentHtml
    ).build()
  )
}
