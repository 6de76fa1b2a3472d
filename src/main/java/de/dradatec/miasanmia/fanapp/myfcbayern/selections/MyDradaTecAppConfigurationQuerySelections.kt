/*
 * Describes a query that reads a non-null version string and a non-null appConfiguration value of
 * the JSON scalar type, which takes no sub-selections. appConfiguration takes two arguments,
 * channelId and path, each bound to the operation variable of the same name. Renaming a variable
 * in the operation therefore needs the matching CompiledVariable name changed here.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.JSON

@StabilityInferred(parameters = 0)
object MyDradaTecAppConfigurationQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "appConfiguration",
      type = JSON.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "path",
        value = CompiledVariable("path")
      )
      .build()
    ))
    .build()
  )
}
