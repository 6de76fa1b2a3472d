package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.appinit.arenaapp.android.type.FactBoxTableEntry
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLID
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString

public object ArenaFactBoxTableRowSelections {
  /**
   * Entries are selected through ArenaFactBoxTableEntrySelections.__root, so row entries match
   * entries selected on their own.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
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

  /**
   * entries is required and may be empty, but it may not contain null elements.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL._notNull(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = CompiledGraphQL._notNull(CompiledGraphQL._list_2(
          CompiledGraphQL._notNull(FactBoxTableEntry.type))
          )
        )
    .selections(
      selections = __entries
    )
    .build()
  )
}
