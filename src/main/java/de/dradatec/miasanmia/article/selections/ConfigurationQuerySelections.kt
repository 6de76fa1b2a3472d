/*
 * Describes the single-field selection that reads the bootstrap configuration as a required JSON
 * value. Both arguments are fixed string literals, so this query takes no variables and always
 * addresses the same channel and path.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.type.JSON

object ConfigurationQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppConfiguration",
      type = JSON.type.notNull()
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
