package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString

public object ArenaKeyValueSelections {
  /**
   * key and value are both required strings. Nothing else is selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )
}
