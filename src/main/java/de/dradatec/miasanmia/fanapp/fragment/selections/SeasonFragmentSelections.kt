/*
 * Lists the fields a season selection reads: its key and its name, both declared non-null strings.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

public object SeasonFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seasonKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "seasonName",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
