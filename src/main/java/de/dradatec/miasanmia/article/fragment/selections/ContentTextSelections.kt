package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the ContentText fragment on MarkdownText, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object ContentTextSelections {
  private val __contentHtml = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentHtml",
      type = ObjectType.Builder(name = "ContentHtml").build()
    ).selections(
      selections = __contentHtml
    ).build()
  )
}
