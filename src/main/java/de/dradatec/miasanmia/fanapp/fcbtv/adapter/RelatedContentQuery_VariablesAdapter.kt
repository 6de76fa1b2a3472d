/*
 * Serializes the RelatedContentQuery variables into the JSON object sent with a request. Reading
 * them back is refused, since these values are only ever written. channelId and contentId are
 * written every time. limit and relatedContentType are written only when they are
 * Optional.Present, so an Absent value leaves its key out, unlike a Present null.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.RelatedContentQuery
import de.dradatec.miasanmia.type.adapter.RelatedContentType_ResponseAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

@StabilityInferred(parameters = 1)
object RelatedContentQuery_VariablesAdapter : Adapter<RelatedContentQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedContentQuery {
    // Variables only go out with a request, so there is no JSON shape to read them from.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RelatedContentQuery
  ) {
    // Each name() call pairs a key with the value that the next adapter call writes, so name and
    // value must stay in this order.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // present() unwraps the Optional.Present, and the nullable int adapter then writes either
      // the number or a JSON null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.relatedContentType is Optional.Present) {
      writer.name("relatedContentType")
      RelatedContentType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.relatedContentType)
    }
  }
}
