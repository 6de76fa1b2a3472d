/*
 * Serializes GalleryQuery's variables to JSON for the request; it only writes, since fromJson
 * fails at once with an IllegalStateException from error().
 */
package de.dradatec.miasanmia.fanapp.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import de.dradatec.miasanmia.fanapp.GalleryQuery

@StabilityInferred(parameters = 1)
public object GalleryQuery_VariablesAdapter : Adapter<GalleryQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GalleryQuery {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GalleryQuery,
  ) {
    // channelId and contentId are always written and may not be null.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    // limit is written only when set: Optional.Present(20) yields "limit": 20,
    // Optional.Present(null) yields "limit": null, and Optional.Absent leaves the key out
    // entirely.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.limit)
    }
  }
}
