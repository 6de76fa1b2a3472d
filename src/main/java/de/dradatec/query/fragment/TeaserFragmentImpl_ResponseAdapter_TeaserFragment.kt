/*
 * Converts a teaser object between Apollo JSON and the TeaserFragment model, field by field.
 * fromJson walks the object's keys, hands each matched key to the adapter for its type and builds
 * the model once the keys run out. Nested objects and lists go through the sibling adapters for
 * TeaserLink, TeaserImage, Emblem, TeamEmblem and TeaserAppendix. toJson writes the same twelve
 * keys in a fixed order. Neither method opens or closes the surrounding object itself, so both
 * depend on a wrapper such as obj() to do that around them.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.query.type.AdMarker
import de.dradatec.query.type.ContentMarker
import de.dradatec.query.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.query.type.adapter.ContentMarker_ResponseAdapter

public object `TeaserFragmentImpl_ResponseAdapter$TeaserFragment` : Adapter<TeaserFragment> {
  /**
   * Each name's position is the index that selectName returns and that the when branches in
   * fromJson match on. Adding, removing or reordering a name means shifting those branches with
   * it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "teaserLink", "publicationDate",
      "teaserTitle", "teaserSubtitle", "teaserImage", "teaserText", "emblems", "teamEmblems",
      "markers", "adMarker", "teaserAppendix")

  /**
   * Keys may arrive in any order: for "teaserTitle" selectName gives 3 and the value lands in
   * __teaserTitle, whatever came before it. Every field starts as null, so the check at the end
   * can tell whether it was seen.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserFragment {
    var __id: String? = null
    var __teaserLink: TeaserFragment.TeaserLink? = null
    var __publicationDate: Any? = null
    var __teaserTitle: String? = null
    var __teaserSubtitle: String? = null
    var __teaserImage: TeaserFragment.TeaserImage? = null
    var __teaserText: String? = null
    var __emblems: List<TeaserFragment.Emblem>? = null
    var __teamEmblems: List<TeaserFragment.TeamEmblem>? = null
    var __markers: List<ContentMarker>? = null
    var __adMarker: AdMarker? = null
    var __teaserAppendix: TeaserFragment.TeaserAppendix? = null
    // The reader returns an index outside 0 to 11 once no further listed key is left, and that
    // breaks the loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __teaserLink = `TeaserFragmentImpl_ResponseAdapter$TeaserLink`.obj().fromJson(reader, customScalarAdapters)
        2 -> __publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> __teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> __teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> __teaserImage = `TeaserFragmentImpl_ResponseAdapter$TeaserImage`.obj().fromJson(reader, customScalarAdapters)
        6 -> __teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> __emblems = `TeaserFragmentImpl_ResponseAdapter$Emblem`.obj().list().fromJson(reader, customScalarAdapters)
        8 -> __teamEmblems = `TeaserFragmentImpl_ResponseAdapter$TeamEmblem`.obj().list().fromJson(reader, customScalarAdapters)
        9 -> __markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
        10 -> __adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // obj(true) asks for the buffered form of the object adapter, and nullable() lets an
        // explicit JSON null leave __teaserAppendix as null.
        11 -> __teaserAppendix = `TeaserFragmentImpl_ResponseAdapter$TeaserAppendix`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields that are non-null in the model are forced with !!. A response lacking id, teaserLink,
    // teaserTitle, teaserImage, emblems, teamEmblems or markers therefore fails here with a
    // NullPointerException. publicationDate, teaserSubtitle, teaserText, adMarker and
    // teaserAppendix may stay null.
    return TeaserFragment(
      id = __id!!,
      teaserLink = __teaserLink!!,
      publicationDate = __publicationDate,
      teaserTitle = __teaserTitle!!,
      teaserSubtitle = __teaserSubtitle,
      teaserImage = __teaserImage!!,
      teaserText = __teaserText,
      emblems = __emblems!!,
      teamEmblems = __teamEmblems!!,
      markers = __markers!!,
      adMarker = __adMarker,
      teaserAppendix = __teaserAppendix
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeaserFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("teaserLink")
    `TeaserFragmentImpl_ResponseAdapter$TeaserLink`.obj().toJson(writer, customScalarAdapters, value.teaserLink)
    writer.name("publicationDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
    writer.name("teaserTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle)
    writer.name("teaserSubtitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserSubtitle)
    writer.name("teaserImage")
    `TeaserFragmentImpl_ResponseAdapter$TeaserImage`.obj().toJson(writer, customScalarAdapters, value.teaserImage)
    writer.name("teaserText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserText)
    writer.name("emblems")
    `TeaserFragmentImpl_ResponseAdapter$Emblem`.obj().list().toJson(writer, customScalarAdapters, value.emblems)
    writer.name("teamEmblems")
    `TeaserFragmentImpl_ResponseAdapter$TeamEmblem`.obj().list().toJson(writer, customScalarAdapters, value.teamEmblems)
    writer.name("markers")
    ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)
    writer.name("adMarker")
    // Nullable fields are still written, as an explicit JSON null, so the output carries all
    // twelve keys.
    AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
    writer.name("teaserAppendix")
    `TeaserFragmentImpl_ResponseAdapter$TeaserAppendix`.obj(true).nullable().toJson(writer, customScalarAdapters, value.teaserAppendix)
  }
}
