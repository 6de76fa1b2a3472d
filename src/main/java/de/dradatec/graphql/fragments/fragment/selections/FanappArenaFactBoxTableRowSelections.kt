/*
 * Describes what a fact-box table row fragment selects: a required id and a required list of
 * non-null entries. Each entry is read through FanappArenaFactBoxTableEntrySelections.__root
 * behind a FactBoxTableEntry type condition.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.FactBoxTableEntry
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

public object FanappArenaFactBoxTableRowSelections {
  /**
   * __typename is selected so the FactBoxTableEntry condition can be checked per list element;
   * this list must precede __root, which embeds it.
   */
  private val entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableEntry",
      possibleTypes = listOf("FactBoxTableEntry")
    ).selections(FanappArenaFactBoxTableEntrySelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = FactBoxTableEntry.type.notNull().list().notNull()
    ).selections(entries).build()
  )
}
