/*
 * Converts between the JSON of a teaser object and the TeaserFragment model in both directions,
 * with one adapter object for the teaser itself and one for each nested object type. fromJson
 * collects named fields into local variables in whatever order they arrive, then builds the model
 * and fails if a required field is missing. The image, link and emblem adapters first read only
 * __typename, rewind, and hand the same object to a fragment adapter. The appendix adapter reads
 * its video fields only for one concrete type. toJson writes every field back in a fixed order,
 * placing fragment output inside the same object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ContentMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter

/**
 * Holds only adapter objects whose sole state is a constant name list, so each can be shared
 * between calls.
 */
object TeaserFragmentImpl_ResponseAdapter {
  object TeaserFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeaserFragment {
      // Every field starts as null so that, after the loop, a field the JSON never named stays
      // null and the required ones can be checked with !! when the model is built.
      var _id: String? = null
      var _pageType: PageType? = null
      var _teaserTitle: String? = null
      var _teaserShortTitle: String? = null
      var _teaserSubtitle: String? = null
      var _teaserText: String? = null
      var _tag: String? = null
      var _publicationDate: Any? = null
      var _teaserImage: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage? = null
      var _teaserLink: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink? = null
      var _markers: List<ContentMarker>? = null
      var _adMarker: AdMarker? = null
      var _channelId: String? = null
      var _teamEmblems: List<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem>? = null
      var _teaserAppendix: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix? = null
      // selectName returns the position in RESPONSE_NAMES of the next listed name, and any other
      // result ends the loop; the label makes the break leave the while loop from inside the when.
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch number must equal the index of its name in RESPONSE_NAMES; for example
          // index 2 is "teaserTitle", so reordering that list without renumbering these branches
          // would store values in the wrong variables.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _teaserShortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // publicationDate is read through the untyped adapter, so it keeps whatever value the
          // JSON held, and it may be null.
          7 -> _publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the TeaserImage adapter can rewind inside
          // it and read it a second time; the link, emblem and appendix adapters below rely on the
          // same buffering.
          8 -> _teaserImage = TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          9 -> _teaserLink = TeaserLink.obj(true).fromJson(reader, customScalarAdapters)
          // The list adapter reads a JSON array and converts each element with the marker adapter;
          // the list itself is required but may be empty.
          10 -> _markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null instead of passing it to the marker adapter.
          11 -> _adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _teamEmblems = TeamEmblem.obj(true).list().fromJson(reader, customScalarAdapters)
          // A JSON null appendix yields null without any __typename being read.
          14 -> _teaserAppendix = TeaserAppendix.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // If any of id, pageType, teaserTitle, teaserImage, teaserLink, markers, channelId or
      // teamEmblems was never read, !! throws NullPointerException here and no model is returned.
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment(
        id = _id!!,
        pageType = _pageType!!,
        teaserTitle = _teaserTitle!!,
        teaserShortTitle = _teaserShortTitle,
        teaserSubtitle = _teaserSubtitle,
        teaserText = _teaserText,
        tag = _tag,
        publicationDate = _publicationDate,
        teaserImage = _teaserImage!!,
        teaserLink = _teaserLink!!,
        markers = _markers!!,
        adMarker = _adMarker,
        channelId = _channelId!!,
        teamEmblems = _teamEmblems!!,
        teaserAppendix = _teaserAppendix
      )
    }

    /**
     * Writes only names and values, with no object braces, so the caller must already have opened
     * an object on the writer; nullable fields are written as JSON null rather than left out,
     * which lets fromJson read the output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("teaserTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle)
      writer.name("teaserShortTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserShortTitle)
      writer.name("teaserSubtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserSubtitle)
      writer.name("teaserText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserText)
      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
      writer.name("teaserImage")
      TeaserImage.obj(true).toJson(writer, customScalarAdapters, value.teaserImage)
      writer.name("teaserLink")
      TeaserLink.obj(true).toJson(writer, customScalarAdapters, value.teaserLink)
      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("teamEmblems")
      TeamEmblem.obj(true).list().toJson(writer, customScalarAdapters, value.teamEmblems)
      writer.name("teaserAppendix")
      TeaserAppendix.obj(true).nullable().toJson(writer, customScalarAdapters, value.teaserAppendix)
    }

    /**
     * fromJson assigns only fields named here, so a field added to the model must also be added to
     * this list, to the when branches and to toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "pageType",
      "teaserTitle",
      "teaserShortTitle",
      "teaserSubtitle",
      "teaserText",
      "tag",
      "publicationDate",
      "teaserImage",
      "teaserLink",
      "markers",
      "adMarker",
      "channelId",
      "teamEmblems",
      "teaserAppendix",
    )
  }

  /**
   * Reads an image object whose fields belong to the image preset fragment, keeping __typename
   * beside the fragment result.
   */
  object TeaserImage : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage {
      var __typename: String? = null
      // This first pass only looks for __typename and stops at the first result that is not index
      // 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of the current object, so the fragment adapter
      // sees every field, __typename included, rather than starting after it.
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, !! throws here even though the fragment was already read.
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserImage
    ) {
      // __typename is written first and the fragment's fields follow directly in the same object
      // under no name of their own, matching how fromJson reads both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Follows the same two passes as TeaserImage, with the link fragment adapter reading the rewound
   * object.
   */
  object TeaserLink : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters, value.linkFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Handles one element of the teamEmblems list; the list adapter calls it once per array element,
   * and obj(true) buffers each element so this rewind stays within that element.
   */
  object TeamEmblem : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val teamEmblemsFragment = TeamEmblemsFragmentImpl_ResponseAdapter.TeamEmblemsFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem(
        __typename = __typename!!,
        teamEmblemsFragment = teamEmblemsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeamEmblem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamEmblemsFragmentImpl_ResponseAdapter.TeamEmblemsFragment.toJson(writer, customScalarAdapters, value.teamEmblemsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Reads an appendix whose concrete type decides its content: __typename is always kept, and the
   * video fields are attached only when that type matches.
   */
  object TeaserAppendix : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix {
      var __typename: String? = null
      var onVideoTeaserAppendix: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename raises IllegalStateException here, before the type test, which needs
      // a non-null name.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The inline fragment is only read when the concrete type is a VideoTeaserAppendix
      if (possibleTypes("VideoTeaserAppendix").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind lets OnVideoTeaserAppendix read documentId and kalturaId from the same object
        // whose __typename was just read.
        reader.rewind()
        onVideoTeaserAppendix = OnVideoTeaserAppendix.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix(
        __typename = __typename,
        onVideoTeaserAppendix = onVideoTeaserAppendix
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.TeaserAppendix
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the video part is null, only __typename is written, so a non-video appendix
      // round-trips as just its type name.
      if (value.onVideoTeaserAppendix != null) {
        OnVideoTeaserAppendix.toJson(writer, customScalarAdapters, value.onVideoTeaserAppendix)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Reads the fields an appendix has when it is a video appendix; documentId is required, while
   * kalturaId may be null or absent.
   */
  object OnVideoTeaserAppendix : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix {
      var _documentId: String? = null
      var _kalturaId: String? = null
      reader@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _documentId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _kalturaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reader
        }
      }
      // A missing documentId makes !! throw NullPointerException here.
      return de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix(
        documentId = _documentId!!,
        kalturaId = _kalturaId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeaserFragment.OnVideoTeaserAppendix
    ) {
      // Both fields are always written, kalturaId as JSON null when it has none.
      writer.name("documentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentId)
      writer.name("kalturaId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
    }

    /**
     * Indexes 0 and 1 here must match the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "documentId",
      "kalturaId",
    )
  }
}
