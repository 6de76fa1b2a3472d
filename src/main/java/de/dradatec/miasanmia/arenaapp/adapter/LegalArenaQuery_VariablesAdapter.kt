/*
 * Turns a LegalArenaQuery's two string variables into JSON name/value pairs, channeldId first and
 * id second. The other direction always throws.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.arenaapp.LegalArenaQuery

object LegalArenaQuery_VariablesAdapter : Adapter<LegalArenaQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegalArenaQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LegalArenaQuery,
  ) {
    // The JSON key and the property share the spelling channeldId, so renaming one without the
    // other changes which key is sent.
    writer.name("channeldId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channeldId)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
