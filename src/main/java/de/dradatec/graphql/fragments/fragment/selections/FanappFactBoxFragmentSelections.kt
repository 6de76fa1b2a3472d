/*
 * Describes the fields read for a fact box table: an id, an optional title, one title row and a
 * list of entry rows. Every row, whether title or entry, is read with the same shared row
 * fragment, FanappArenaFactBoxTableRowSelections.__root.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.graphql.type.FactBoxTableRow
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

object FanappFactBoxFragmentSelections {
  /**
   * The single title row is a non-null FactBoxTableRow. __typename is selected so that the
   * FactBoxTableRow condition can be matched before the row fragment's fields are read.
   */
  private val __titleRow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableRow",
      possibleTypes = listOf("FactBoxTableRow")
    ).selections(
      selections = FanappArenaFactBoxTableRowSelections.__root
    ).build()
  )

  /**
   * Same content as __titleRow, but kept as its own list. It is applied to each element of
   * entryRows.
   */
  private val __entryRows: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableRow",
      possibleTypes = listOf("FactBoxTableRow")
    ).selections(
      selections = FanappArenaFactBoxTableRowSelections.__root
    ).build()
  )

  /**
   * entryRows is [FactBoxTableRow!]!, so each row object must be present, though the list may be
   * empty. Example: three entry rows means the row fragment is read three times.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleRow",
      type = CompiledNotNullType(FactBoxTableRow.type)
    ).selections(
      selections = __titleRow
    ).build(),
    CompiledField.Builder(
      name = "entryRows",
      type =
          CompiledNotNullType(CompiledListType(CompiledNotNullType(FactBoxTableRow.type)))
    ).selections(
      selections = __entryRows
    ).build()
  )
}
