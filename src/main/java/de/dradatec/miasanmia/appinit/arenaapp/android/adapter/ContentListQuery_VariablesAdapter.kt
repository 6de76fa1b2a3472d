/*
 * Serializes ContentListQuery's variables: channelId and id are always written, and filter only
 * when it is present.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import de.dradatec.miasanmia.appinit.arenaapp.android.ContentListQuery

object ContentListQuery_VariablesAdapter : Adapter<ContentListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery {
    // Variables are write-only here; any read attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentListQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // Optional.Absent skips the key entirely; Present(null) writes "filter": null, and
    // Present(listOf("a", "b")) writes "filter": ["a", "b"].
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional, nullable() allows null, and list() writes each entry with
      // StringAdapter, so the entries themselves must be non-null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
