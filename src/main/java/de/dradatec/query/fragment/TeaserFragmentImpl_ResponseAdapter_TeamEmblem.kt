/*
 * Converts TeaserFragment.TeamEmblem, an optional emblem plus an ownTeam flag, between JSON and
 * Kotlin. The emblem is read as a nested object through the Emblem1 adapter, and the flag through
 * BooleanAdapter.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object `TeaserFragmentImpl_ResponseAdapter$TeamEmblem` : Adapter<TeaserFragment.TeamEmblem> {
  private val RESPONSE_NAMES: List<String> = listOf("emblem", "ownTeam")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment.TeamEmblem {
    var __emblem: TeaserFragment.Emblem1? = null
    var __ownTeam: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested JSON object around Emblem1's fields, and nullable() turns a JSON
        // null into a null emblem. No buffering is requested, because Emblem1 never rewinds.
        0 -> __emblem = `TeaserFragmentImpl_ResponseAdapter$Emblem1`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> __ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // ownTeam must be present or !! throws NullPointerException; emblem may be null.
    return TeaserFragment.TeamEmblem(
      emblem = __emblem,
      ownTeam = __ownTeam!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment.TeamEmblem,
  ) {
    writer.name("emblem")
    // The same wrapper chain writes null for an absent emblem, or otherwise an object containing
    // its url.
    `TeaserFragmentImpl_ResponseAdapter$Emblem1`.obj().nullable().toJson(writer, customScalarAdapters, value.emblem)
    writer.name("ownTeam")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
  }
}
