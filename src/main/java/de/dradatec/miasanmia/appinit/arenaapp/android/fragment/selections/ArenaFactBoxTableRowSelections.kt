/*
 * Selects a fact box table row: its id and a non-null list of non-null entries. Each entry goes
 * through __entries, which adds __typename and a FactBoxTableEntry condition wrapping
 * ArenaFactBoxTableEntrySelections.__root. A row's data therefore runs from row to entry to a
 * Content or Link.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.FactBoxTableEntry
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLID
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString

public object ArenaFactBoxTableRowSelections {
  /**
   * __entries must be declared before __root, since object properties initialise in order and
   * __root reads it.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FactBoxTableEntry",
      possibleTypes = listOf("FactBoxTableEntry")
    )
    .selections(
      selections = ArenaFactBoxTableEntrySelections.__root
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = FactBoxTableEntry.type.notNull().list().notNull()
        )
    .selections(
      selections = __entries
    )
    .build()
  )
}
