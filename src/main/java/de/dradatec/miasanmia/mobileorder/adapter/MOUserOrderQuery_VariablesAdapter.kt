/*
 * Writes the query's variables to JSON as a single uuid string field. Reading throws, since these
 * variables are only ever written.
 */
package de.dradatec.miasanmia.mobileorder.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery

internal object MOUserOrderQuery_VariablesAdapter : Adapter<MOUserOrderQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MOUserOrderQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MOUserOrderQuery,
  ) {
    // The field name must be written before its value.
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
