/*
 * Selects a markdown text block's non-null id and its optional contentHtml object, from which only
 * the non-null html string is read; when contentHtml is null there is no html at all.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Html

public object MarkdownTextFragmentSelections {
  private val __contentHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
    )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentHtml",
      type = Html.type
    ).selections(
      selections = __contentHtml
    ).build()
    )
}
