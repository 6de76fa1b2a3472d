/*
 * Declares the compiled selection tree for the appConfiguration query. It has one root field of
 * non-null JSON type, which takes its channelId and path arguments from variables of the same
 * names. The field has no sub-selections because JSON is a scalar.
 */
package de.dradatec.graphql.Config.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.graphql.type.JSON

object FanappAppConfigurationQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appConfiguration",
      type = JSON.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "path",
        value = CompiledVariable("path")
      ).build()
    ))
    .build()
  )
}
