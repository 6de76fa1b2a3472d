/*
 * Describes the selection tree for ConfigurationQuery: one required appConfiguration field of the
 * JSON scalar type. Its channelId and path arguments are bound by name to the operation's
 * variables, so their values come from the query instance.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.JSON

public object ConfigurationQuerySelections {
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
      ).build()))
    .build()
  )
}
