/*
 * Writes an AudioGuideQuery's variables as JSON fields in a fixed order, channelId, lang, then
 * guideId, each through StringAdapter. Only the write direction works.
 */
package de.dradatec.miasanmia.audioguide.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.audioguide.AudioGuideQuery

object AudioGuideQuery_VariablesAdapter : Adapter<AudioGuideQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudioGuideQuery {
    // Reading variables back isn't supported; every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AudioGuideQuery,
  ) {
    // Only names and values are written; the enclosing object must be opened and closed by the
    // caller.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    writer.name("lang")
    StringAdapter.toJson(writer, customScalarAdapters, value.lang)

    writer.name("guideId")
    StringAdapter.toJson(writer, customScalarAdapters, value.guideId)
  }
}
