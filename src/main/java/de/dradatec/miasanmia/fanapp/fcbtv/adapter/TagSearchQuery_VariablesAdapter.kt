/*
 * Serializes the variables of a TagSearchQuery as the fields of a JSON object for the request.
 * channelId, tags and count are always written, while offset is written only when it was supplied.
 * Variables only travel outward, so reading them back is rejected.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import de.dradatec.miasanmia.fanapp.fcbtv.TagSearchQuery

@OptIn(com.apollographql.apollo3.annotations.ApolloInternal::class)
object TagSearchQuery_VariablesAdapter : com.apollographql.apollo3.api.Adapter<TagSearchQuery> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters) : TagSearchQuery {
    // Variables are never part of a response, so any attempt to parse this type from JSON fails
    // with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSearchQuery) {
    writer.name("channelId")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("tags")
    com.apollographql.apollo3.api.StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    writer.name("count")
    com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.count)
    // An Absent offset leaves the key out entirely, so the server applies its own default.
    // Present(null) still writes an explicit JSON null, which keeps "not sent" apart from "sent as
    // null".
    if (value.offset is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("offset")
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
