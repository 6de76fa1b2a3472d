/*
 * Writes the channelId and contentId variables of TvOverviewQuery as two string entries into the
 * JSON object the caller has opened. fromJson always throws.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.TvOverviewQuery

object TvOverviewQuery_VariablesAdapter : Adapter<TvOverviewQuery> {
  /**
   * Throws IllegalStateException without reading, so this adapter is write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvOverviewQuery {
    // Variables are only ever written.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TvOverviewQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // contentId follows channelId. Both are required Strings, and this method never opens or
    // closes the surrounding object.
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
  }
}
