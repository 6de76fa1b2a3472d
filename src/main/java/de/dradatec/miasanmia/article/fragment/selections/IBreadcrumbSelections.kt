package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the IBreadcrumb fragment on BreadcrumbEntry, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object IBreadcrumbSelections {
  private val __link = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).selections(
      selections = ILinkSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = ObjectType.Builder(name = "Link").build()
    ).selections(
      selections = __link
    ).build()
  )
}
