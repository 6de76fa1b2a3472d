/*
 * Lists the fields a single-teaser selection reads: a non-null id, an optional title and a
 * required teaser object whose fields come from the Teaser fragment selections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser

public object SingleTeaserFragmentSelections {
  /**
   * The teaser object reads __typename and, for the Teaser type, the fields listed in
   * TeaserFragmentSelections.__root.
   */
  private val __teaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(TeaserFragmentSelections.__root).build()
  )

  /**
   * teaser is declared non-null, so a single teaser without a teaser object does not fit this
   * selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teaser",
      type = Teaser.type.notNull()
    ).selections(__teaser).build()
  )
}
