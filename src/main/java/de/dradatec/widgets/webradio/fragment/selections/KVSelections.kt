/*
 * Describes a key/value pair as Apollo compiled selections: two required strings, key and value,
 * with no nested selections. SelectedDataMatchSelections reuses it for each of its KeyValue
 * fields.
 */
package de.dradatec.widgets.webradio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.webradio.type.GraphQLString

public object KVSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
