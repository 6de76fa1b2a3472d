/*
 * Writes the news search query's variables as JSON fields: channelId and query always, and count
 * and offset only when they are Optional.Present. Reading variables back is not supported, so
 * fromJson always throws.
 */
package de.dradatec.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import de.dradatec.query.NewsSearchQuery

public object NewsSearchQuery_VariablesAdapter : Adapter<NewsSearchQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery {
    // These variables only go outward into requests, so any attempt to parse them fails at once
    // with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsSearchQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    // An Absent count writes no field at all, while Present(null) writes count with a JSON null,
    // so the two cases stay distinct in the request.
    if (value.count is Optional.Present) {
      writer.name("count")
      // present() unwraps the Present value for NullableIntAdapter, and the is check above makes
      // the cast hold.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.count as Optional.Present<Int?>)
    }
    // offset follows the same rule as count: Absent leaves the field out.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.offset as Optional.Present<Int?>)
    }
  }
}
