/*
 * Converts one teaser result object between JSON and the Results model. fromJson walks the object
 * key by key, stores each recognised value in a local variable and builds Results once the keys
 * run out. toJson writes the fifteen fields back in the order of RESPONSE_NAMES. Nested objects go
 * through sibling adapters wrapped with obj(true), which buffers each object so those adapters can
 * rewind it and parse a fragment from the same data.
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
import de.dradatec.query.type.PageType
import de.dradatec.query.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.query.type.adapter.ContentMarker_ResponseAdapter
import de.dradatec.query.type.adapter.PageType_ResponseAdapter

object `ResultsImpl_ResponseAdapter$Results` : Adapter<Results> {
  /**
   * Each position here is the number matched in fromJson: channelId sits at index 8, so selectName
   * returning 8 stores channelId. Reordering or inserting a name without renumbering the when
   * branches would send values into the wrong variables.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "teaserTitle",
      "teaserText",
      "teaserSubtitle",
      "teaserShortTitle",
      "teaserImage",
      "teaserLink",
      "tag",
      "channelId",
      "markers",
      "adMarker",
      "publicationDate",
      "pageType",
      "emblems",
      "teaserAppendix"
  )

  /**
   * Keys may arrive in any order because each branch fills only its own variable, and a key that
   * appears twice keeps the last value read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Results {
    var id: String? = null
    var teaserTitle: String? = null
    var teaserText: String? = null
    var teaserSubtitle: String? = null
    var teaserShortTitle: String? = null
    var teaserImage: Results.TeaserImage? = null
    var teaserLink: Results.TeaserLink? = null
    var tag: String? = null
    var channelId: String? = null
    var markers: List<ContentMarker>? = null
    var adMarker: AdMarker? = null
    // Typed Any because NullableAnyAdapter keeps whatever JSON value arrives; no date parsing
    // happens here.
    var publicationDate: Any? = null
    var pageType: PageType? = null
    var emblems: List<Results.Emblem>? = null
    var teaserAppendix: Results.TeaserAppendix? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> teaserShortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Buffered so the TeaserImage adapter can rewind to the start of the object after reading
        // __typename.
        5 -> teaserImage = `ResultsImpl_ResponseAdapter$TeaserImage`.obj(
            true).fromJson(reader, customScalarAdapters)
        6 -> teaserLink = `ResultsImpl_ResponseAdapter$TeaserLink`.obj(
            true).fromJson(reader, customScalarAdapters)
        7 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into null without calling the AdMarker adapter.
        10 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        11 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        12 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // Each list element is buffered separately, so every emblem can be rewound on its own.
        13 -> emblems = `ResultsImpl_ResponseAdapter$Emblem`.obj(
            true).list().fromJson(reader, customScalarAdapters)
        // A JSON null becomes null here, and only real objects reach the TeaserAppendix adapter
        // and its type check.
        14 -> teaserAppendix = `ResultsImpl_ResponseAdapter$TeaserAppendix`.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The eight required fields use !!, so a response missing id, teaserTitle, teaserImage,
    // teaserLink, channelId, markers, pageType or emblems throws NullPointerException here. The
    // seven nullable fields stay null when they are absent.
    return Results(
      id = id!!,
      teaserTitle = teaserTitle!!,
      teaserText = teaserText,
      teaserSubtitle = teaserSubtitle,
      teaserShortTitle = teaserShortTitle,
      teaserImage = teaserImage!!,
      teaserLink = teaserLink!!,
      tag = tag,
      channelId = channelId!!,
      markers = markers!!,
      adMarker = adMarker,
      publicationDate = publicationDate,
      pageType = pageType!!,
      emblems = emblems!!,
      teaserAppendix = teaserAppendix
    )
  }

  /**
   * Writes only names and values and leaves opening and closing the surrounding object to the
   * caller. Every field is written, and nullable ones become JSON null when empty.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Results) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("teaserTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle)

    writer.name("teaserText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserText)

    writer.name("teaserSubtitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserSubtitle)

    writer.name("teaserShortTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserShortTitle)

    writer.name("teaserImage")
    // Uses the same obj(true) wrapper as fromJson, which opens and closes the nested object around
    // the fields the child adapter writes.
    `ResultsImpl_ResponseAdapter$TeaserImage`.obj(
        true).toJson(writer, customScalarAdapters, value.teaserImage)

    writer.name("teaserLink")
    `ResultsImpl_ResponseAdapter$TeaserLink`.obj(
        true).toJson(writer, customScalarAdapters, value.teaserLink)

    writer.name("tag")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)

    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    writer.name("markers")
    ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)

    writer.name("adMarker")
    AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)

    writer.name("publicationDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)

    writer.name("pageType")
    PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)

    writer.name("emblems")
    `ResultsImpl_ResponseAdapter$Emblem`.obj(
        true).list().toJson(writer, customScalarAdapters, value.emblems)

    writer.name("teaserAppendix")
    // Writes JSON null when teaserAppendix is null, otherwise an object with __typename and any
    // video fields.
    `ResultsImpl_ResponseAdapter$TeaserAppendix`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.teaserAppendix)
  }
}
