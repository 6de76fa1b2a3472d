/*
 * Writes FanappTvOverviewQuery's channelId and contentId as request variables, each through
 * StringAdapter. Reading them back from JSON is rejected with IllegalStateException.
 */
package de.dradatec.graphql.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.fcbtv.FanappTvOverviewQuery

object FanappTvOverviewQuery_VariablesAdapter : Adapter<FanappTvOverviewQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappTvOverviewQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FanappTvOverviewQuery,
  ) {
    // Each name call must directly precede its value inside an object the caller opened. For
    // example, channelId "a" and contentId "b" become "channelId":"a","contentId":"b".
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
  }
}
