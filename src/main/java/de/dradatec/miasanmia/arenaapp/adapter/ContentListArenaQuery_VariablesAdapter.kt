/*
 * Writes the variables of ContentListArenaQuery as JSON fields: channelId and id every time, and
 * filter only when it was set. Reading goes the other way and always throws.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import de.dradatec.miasanmia.arenaapp.ContentListArenaQuery

object ContentListArenaQuery_VariablesAdapter : Adapter<ContentListArenaQuery> {
  /**
   * Variables are only written out, so any attempt to read them fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentListArenaQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentListArenaQuery
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // An absent filter leaves out the key entirely, while Present(null) writes an explicit null,
    // so the two cases give different JSON.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional, nullable() allows a null list, and list() writes each
      // string as an array element.
      StringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.filter as Optional.Present<List<String>?>)
    }
  }
}
