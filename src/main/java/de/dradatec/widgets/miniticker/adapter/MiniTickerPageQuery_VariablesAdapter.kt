/*
 * Writes the single variable of the miniticker MiniTickerPageQuery, id, as one name/value pair
 * into an object the caller has opened. Reading is not supported.
 */
package de.dradatec.widgets.miniticker.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.miniticker.MiniTickerPageQuery

object MiniTickerPageQuery_VariablesAdapter : Adapter<MiniTickerPageQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery {
    // Always throws IllegalStateException, so variables can only be written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery,
  ) {
    // id is always written, as a non-null string through StringAdapter.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
