/*
 * Selects the single field appConfiguration for the channelId and path variables; its type is the
 * non-null JSON scalar, so the whole configuration arrives as one JSON value and there are no
 * child selections to describe.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.JSON

public object AppConfigurationQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appConfiguration",
      type = CompiledNotNullType(JSON.type)
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "path",
          value = CompiledVariable("path")
        ).build()))
    .build()
  )
}
