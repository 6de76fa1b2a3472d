package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the TSocial fragment on LivetickerSocial, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object TSocialSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entryLink",
      type = GraphQLString.type
    ).build()
  )
}
