/*
 * Converts TeaserFragment.Emblem1, which holds only a url, between JSON and Kotlin. TeamEmblem
 * uses it for its nullable emblem field.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object `TeaserFragmentImpl_ResponseAdapter$Emblem1` : Adapter<TeaserFragment.Emblem1> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.Emblem1 {
    var __url: Any? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null url throws NullPointerException here. A null emblem as a whole is handled
    // earlier, by the nullable wrapper in TeamEmblem.
    return TeaserFragment.Emblem1(
      url = __url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.Emblem1,
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
