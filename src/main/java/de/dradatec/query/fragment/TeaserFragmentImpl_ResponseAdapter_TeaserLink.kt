/*
 * Wraps a teaser's link target. fromJson reads the single "target" key through the Target adapter
 * in its buffered obj(true) form, and toJson writes it back under the same name.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object `TeaserFragmentImpl_ResponseAdapter$TeaserLink` : Adapter<TeaserFragment.TeaserLink> {
  private val RESPONSE_NAMES: List<String> = listOf("target")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.TeaserLink {
    var __target: TeaserFragment.Target? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __target = `TeaserFragmentImpl_ResponseAdapter$Target`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The target is required, so a link object without a "target" key fails here with a
    // NullPointerException.
    return TeaserFragment.TeaserLink(
      target = __target!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.TeaserLink,
  ) {
    writer.name("target")
    `TeaserFragmentImpl_ResponseAdapter$Target`.obj(true).toJson(writer, customScalarAdapters, value.target)
  }
}
