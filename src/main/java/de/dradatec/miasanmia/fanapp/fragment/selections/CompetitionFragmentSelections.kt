/*
 * Describes the competition fragment's selection set: two scalar fields, competitionKey and
 * competitionName, both non-null strings, with no nested objects and no __typename.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

@StabilityInferred(parameters = 0)
object CompetitionFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "competitionName",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
