/*
 * Describes a key/value pair with two required strings, key and value. SelectedDataMatchSelections
 * applies it to each of its four KeyValue fields.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object KVSelections { 
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
