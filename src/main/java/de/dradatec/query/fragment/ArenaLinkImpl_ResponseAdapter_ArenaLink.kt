/*
 * Converts an ArenaLink between JSON and Kotlin: a flag, a nested target and an optional title.
 * Reading collects each field by name in whatever order the object lists them, then builds the
 * value. Writing emits the same three fields in a fixed order and hands the target to the Target
 * adapter.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object `ArenaLinkImpl_ResponseAdapter$ArenaLink` : Adapter<ArenaLink> {
  /**
   * Each position in this list is the index selectName returns, and the when branches below match
   * on it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("newTabOrWindow", "target", "title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArenaLink {
    var __newTabOrWindow: Boolean? = null
    var __target: ArenaLink.Target? = null
    var __title: String? = null
    // The loop runs until selectName gives an index outside 0..2, so fields may arrive in any
    // order.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __newTabOrWindow = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the target object. This lets the Target adapter rewind and re-read it
        // for each inline fragment it checks.
        1 -> __target = `ArenaLinkImpl_ResponseAdapter$Target`.obj(true).fromJson(reader, customScalarAdapters)
        2 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // newTabOrWindow and target must be present and non-null, or !! throws NullPointerException;
    // title may stay null.
    return ArenaLink(
      newTabOrWindow = __newTabOrWindow!!,
      target = __target!!,
      title = __title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArenaLink,
  ) {
    writer.name("newTabOrWindow")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.newTabOrWindow)
    writer.name("target")
    `ArenaLinkImpl_ResponseAdapter$Target`.obj(true).toJson(writer, customScalarAdapters, value.target)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
