/*
 * Serializes the variables of a NewsSearchQuery to JSON, while reading is not supported and
 * fromJson always throws. channelId and query are always written, but count, offset and types are
 * written only when they are set.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

import de.dradatec.miasanmia.fanapp.NewsSearchQuery

public object NewsSearchQuery_VariablesAdapter : Adapter<NewsSearchQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsSearchQuery = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsSearchQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)

    // Optional.Absent omits the key, while Optional.Present(null) writes "count": null. present()
    // unwraps the Optional before NullableIntAdapter writes the inner value.
    if (value.count is Optional.Present) {
      writer.name("count")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.count)
    }

    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.offset)
    }

    if (value.types is Optional.Present) {
      writer.name("types")
      // The list itself may be null, but each string in it must not be.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.types)
    }
  }
}
