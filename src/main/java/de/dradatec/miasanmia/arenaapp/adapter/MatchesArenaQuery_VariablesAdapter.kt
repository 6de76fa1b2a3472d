/*
 * Writes the variables of MatchesArenaQuery into the JSON object sent with the request; reading
 * them back is not supported, so fromJson always throws.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import de.dradatec.miasanmia.arenaapp.MatchesArenaQuery

@Suppress(
  "RedundantExplicitType","LocalVariableName","RedundantVisibilityModifier","UNCHECKED_CAST","unused",
  "DEPRECATION", "DeprecatedCallableAddReplaceWith", "KotlinRedundantDiagnosticSuppress"
)
object MatchesArenaQuery_VariablesAdapter : Adapter<MatchesArenaQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchesArenaQuery {
    throw kotlin.IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchesArenaQuery) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // Only written when the optional variable was set
    if (value.competitionKeys is Optional.Present) {
      writer.name("competitionKeys")
      // present() unwraps the Optional, and nullable() lets Present(null) be written as an
      // explicit JSON null, while Absent writes no key at all; the cast matches the is-check
      // above.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.competitionKeys as Optional.Present<List<String>?>)
    }
    // from and to go through AnyAdapter, which writes whatever Kotlin value they hold, such as a
    // string, number, map or list, without a typed scalar adapter.
    writer.name("from")
    AnyAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    AnyAdapter.toJson(writer, customScalarAdapters, value.to)
  }
}
