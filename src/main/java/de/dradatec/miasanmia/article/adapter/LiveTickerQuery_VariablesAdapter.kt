/*
 * Emits LiveTickerQuery's id variable as one JSON string pair for the request. There is no read
 * path.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.LiveTickerQuery

object LiveTickerQuery_VariablesAdapter : Adapter<LiveTickerQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LiveTickerQuery {
    // Throws on every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LiveTickerQuery,
  ) {
    // id must be non-null, as StringAdapter takes a non-null String. The surrounding object is the
    // caller's to open and close.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
