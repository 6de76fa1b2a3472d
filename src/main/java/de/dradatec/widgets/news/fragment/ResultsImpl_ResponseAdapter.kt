/*
 * Converts between the JSON of a news teaser result and the Results data class for an Apollo
 * GraphQL client. Results.fromJson reads each listed key in whatever order it arrives, then builds
 * the object and fails if a required field never appeared; toJson writes the keys back in one
 * fixed order. The teaser image and teaser link are nested objects. Their adapters read
 * __typename, rewind the reader and pass that same object to the image or link fragment adapter,
 * so the fragment fields sit beside __typename instead of under a key of their own.
 */
package de.dradatec.widgets.news.fragment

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

import de.dradatec.widgets.news.type.AdMarker
import de.dradatec.widgets.news.type.ContentMarker
import de.dradatec.widgets.news.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.widgets.news.type.adapter.ContentMarker_ResponseAdapter

object ResultsImpl_ResponseAdapter {
  object Results : Adapter<de.dradatec.widgets.news.fragment.Results> {
    /**
     * Positions matter here, because selectName returns an index into this list and the when
     * branches in fromJson are keyed to those indices. Reordering or inserting a name means
     * shifting the branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "teaserTitle", "teaserText", "teaserSubtitle",
        "teaserShortTitle", "teaserImage", "teaserLink", "tag", "channelId",
        "markers", "adMarker", "publicationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.Results {
      // Every field starts as null so that fromJson can tell which keys were seen. Required fields
      // are checked with !! only after the loop.
      var id: String? = null
      var teaserTitle: String? = null
      var teaserText: String? = null
      var teaserSubtitle: String? = null
      var teaserShortTitle: String? = null
      var teaserImage: de.dradatec.widgets.news.fragment.Results.TeaserImage? = null
      var teaserLink: de.dradatec.widgets.news.fragment.Results.TeaserLink? = null
      var tag: String? = null
      var channelId: String? = null
      var markers: List<ContentMarker>? = null
      var adMarker: AdMarker? = null
      var publicationDate: Any? = null

      while (true) {
        // Keys may arrive in any order, and any result outside 0 to 11 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> teaserShortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) hands the nested adapter a buffered copy of the object, which lets its
          // rewind() call read that object a second time.
          5 -> teaserImage = TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          6 -> teaserLink = TeaserLink.obj(true).fromJson(reader, customScalarAdapters)
          7 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          // An empty array yields an empty markers list, which still passes the !! check below.
          9 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null, and a missing key also leaves adMarker null, so both
          // cases build the same object.
          10 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required key that never appeared, for example no "channelId", makes its !! throw a
      // NullPointerException here. A partial response therefore fails the whole read instead of
      // producing defaults.
      return de.dradatec.widgets.news.fragment.Results(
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
        publicationDate = publicationDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Results,
    ) {
      // Keys are written in RESPONSE_NAMES order, whatever order fromJson saw them in. Optional
      // values that are null are written as JSON null, not left out.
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
      // The same buffered wrapper as in fromJson also opens and closes the nested object around
      // what TeaserImage writes.
      TeaserImage.obj(true).toJson(writer, customScalarAdapters, value.teaserImage)
      writer.name("teaserLink")
      TeaserLink.obj(true).toJson(writer, customScalarAdapters, value.teaserLink)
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
    }
  }

  /**
   * Reads a teaser image object in two passes: first only __typename, then, after rewinding, the
   * whole object again through the image fragment adapter.
   */
  object TeaserImage : Adapter<de.dradatec.widgets.news.fragment.Results.TeaserImage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.Results.TeaserImage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live in the same object, so read it again from the start
      reader.rewind()
      // This runs only after rewind(), so Img.fromJson starts again at the object's first key and
      // sees every key, including __typename.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.news.fragment.Results.TeaserImage(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Results.TeaserImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the object that already holds __typename,
      // matching how fromJson reads them from one object.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Uses the same two-pass read as TeaserImage, but the second pass goes to the link fragment
   * adapter.
   */
  object TeaserLink : Adapter<de.dradatec.widgets.news.fragment.Results.TeaserLink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.Results.TeaserLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live in the same object, so read it again from the start
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.news.fragment.Results.TeaserLink(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Results.TeaserLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with the image, the link fragment's fields are written into the same object as
      // __typename, with no key of their own.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }
}
