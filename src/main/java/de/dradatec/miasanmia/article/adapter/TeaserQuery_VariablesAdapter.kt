/*
 * Encodes TeaserQuery's channelId and id variables as JSON strings, channelId first. fromJson only
 * throws.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.TeaserQuery

object TeaserQuery_VariablesAdapter : Adapter<TeaserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TeaserQuery {
    // Any read attempt fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserQuery,
  ) {
    // Only name/value pairs are written, so wrapping them in an object is left to the caller.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
