/*
 * Describes the configuration query's selection: one required appConfiguration field whose
 * arguments are fixed string literals rather than variables, so every execution requests the same
 * configuration.
 */
package de.dradatec.miasanmia.arenaapp.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.JSON

@StabilityInferred(parameters = 0)
public object ConfigurationQuerySelections {
  /**
   * No child selections are attached, because the result is a JSON scalar that is read as a single
   * value.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "appConfiguration",
          type = CompiledNotNullType(JSON.type)
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "channelId",
              value = "allianz-arena-de-de"
          ).build(),
          CompiledArgument.Builder(
              name = "path",
              value = "allianz-arena/app/bootstrap-configuration"
          ).build()
      )).build()
  )
}
