/*
 * Serialises the variables of a ContentListQuery into the JSON request body. It only writes:
 * fromJson throws IllegalStateException because these variables are never read back from a
 * response.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

import de.dradatec.miasanmia.fanapp.fcbtv.ContentListQuery

@StabilityInferred(parameters = 1)
public object ContentListQuery_VariablesAdapter : Adapter<ContentListQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentListQuery = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentListQuery,
  ) {
    // channelId, contentListId and count are written on every call.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    writer.name("contentListId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentListId)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    // offset is written only when it is Present. Optional.Absent leaves the key out entirely,
    // Present(null) writes "offset": null, and Present(20) writes "offset": 20.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
