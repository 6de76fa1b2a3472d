/*
 * Converts a teaser fragment between JSON and its Kotlin model, with one Adapter object per
 * selection level. FanappTeaserFragment.fromJson reads each field by its position in
 * RESPONSE_NAMES and hands nested objects to TeaserImage, TeaserLink, TeamEmblem, Emblem and
 * TeaserAppendix. Those adapters in turn pass work to the shared image-preset and link fragment
 * adapters, or to OnVideoTeaserAppendix. Every adapter here that reads __typename and may rewind
 * is wrapped with obj(true), which holds the object in memory so rewind() can go back to its
 * start. TeamEmblem never rewinds and uses plain obj().
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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

import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.ContentMarker
import de.dradatec.graphql.type.PageType
import de.dradatec.graphql.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.graphql.type.adapter.ContentMarker_ResponseAdapter
import de.dradatec.graphql.type.adapter.PageType_ResponseAdapter

object FanappTeaserFragmentImpl_ResponseAdapter {
  object FanappTeaserFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserFragment> {
    /**
     * A field's index in this list is the number selectName returns for it, so the when branches
     * below depend on this exact order. Inserting a name means renumbering every branch after it.
     * For example, the key "tag" yields 6.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "pageType", "teaserTitle",
        "teaserShortTitle", "teaserSubtitle", "teaserText", "tag", "publicationDate", "teaserImage",
        "teaserLink", "markers", "adMarker", "channelId", "teamEmblems", "teaserAppendix")

    /**
     * Stores each field in a nullable local as it arrives, in any order, and builds the model only
     * after selectName reports that no fields remain. Required fields are checked only at that
     * point with !!. A response missing channelId, for example, is read to the end and then throws
     * NullPointerException when the model is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment {
      var id: String? = null
      var pageType: PageType? = null
      var teaserTitle: String? = null
      var teaserShortTitle: String? = null
      var teaserSubtitle: String? = null
      var teaserText: String? = null
      var tag: String? = null
      // NullableAnyAdapter keeps whatever JSON value arrives as the plain Kotlin value the reader
      // produces, with no date conversion.
      var publicationDate: Any? = null
      var teaserImage: de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserImage? = null
      var teaserLink: de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserLink? = null
      var markers: List<ContentMarker>? = null
      var adMarker: AdMarker? = null
      var channelId: String? = null
      var teamEmblems: List<de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeamEmblem>? = null
      var teaserAppendix: de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserAppendix? = null
      // The else branch is the only exit from this loop. It runs once selectName returns something
      // outside 0..14, which happens when the object has no more fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> teaserShortTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because TeaserImage.fromJson rewinds the reader so the image-preset fragment
          // adapter can read the same object again.
          8 -> teaserImage = TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          9 -> teaserLink = TeaserLink.obj(true).fromJson(reader, customScalarAdapters)
          10 -> markers = ContentMarker_ResponseAdapter.list(
          ).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as null, so it is never handed to the enum
          // adapter.
          11 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because TeamEmblem.fromJson reads each element in a single
          // pass without rewinding. An empty JSON array gives an empty list.
          13 -> teamEmblems = TeamEmblem.obj().list().fromJson(reader, customScalarAdapters)
          // Buffered for the conditional rewind in TeaserAppendix.fromJson, and nullable so a null
          // appendix stays null instead of failing.
          14 -> teaserAppendix = TeaserAppendix.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> {
            // Fields with a non-null model type are asserted with !!. Optional ones, such as
            // teaserShortTitle, adMarker and teaserAppendix, stay null when they are absent from
            // the JSON.
            return de.dradatec.graphql.fragments.fragment.FanappTeaserFragment(
              id = id!!,
              pageType = pageType!!,
              teaserTitle = teaserTitle!!,
              teaserShortTitle = teaserShortTitle,
              teaserSubtitle = teaserSubtitle,
              teaserText = teaserText,
              tag = tag,
              publicationDate = publicationDate,
              teaserImage = teaserImage!!,
              teaserLink = teaserLink!!,
              markers = markers!!,
              adMarker = adMarker,
              channelId = channelId!!,
              teamEmblems = teamEmblems!!,
              teaserAppendix = teaserAppendix
            )
          }
        }
      }
    }

    /**
     * Writes every field in RESPONSE_NAMES order, with null optionals written as explicit nulls.
     * This method never opens or closes the object itself, so the caller must do that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment) {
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
      TeamEmblem.obj().list().toJson(writer, customScalarAdapters, value.teamEmblems)
      writer.name("teaserAppendix")
      TeaserAppendix.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.teaserAppendix)
    }
  }

  /**
   * Reads a teaser image in two passes over the same buffered object. The first pass picks up only
   * __typename; the second reads the whole object again through the image-preset fragment adapter,
   * and both results are stored together.
   */
  object TeaserImage : Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserImage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // Goes back to the start of the buffered object, because the loop above has already used up
      // its fields. Without this, the fragment adapter would see no fields at all. It works only
      // when the caller wrapped this adapter with obj(true).
      reader.rewind()
      val fanappImagePresetFragment:
          de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment =
              FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(
          reader, customScalarAdapters)
      // A missing __typename shows up here as a NullPointerException, after the fragment has
      // already been parsed.
      return de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserImage(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no key of their own, matching how fromJson reads them from that object.
      de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * Uses the same two-pass pattern as TeaserImage, but the second pass goes to the link fragment
   * adapter.
   */
  object TeaserLink : Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserLink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      reader.rewind()
      val fanappLinkFragment: de.dradatec.graphql.fragments.fragment.FanappLinkFragment =
          FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserLink(
        __typename = __typename!!,
        fanappLinkFragment = fanappLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      de.dradatec.graphql.fragments.fragment.FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer,
          customScalarAdapters, value.fanappLinkFragment)
    }
  }

  /**
   * Unlike the image and link adapters, this one reads the object a second time only when the type
   * name matches VideoTeaserAppendix. Any other appendix type yields an object with only
   * __typename and a null onVideoTeaserAppendix.
   */
  object TeaserAppendix : Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserAppendix> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserAppendix {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      var onVideoTeaserAppendix: de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.OnVideoTeaserAppendix? = null
      // Checked before the type test needs it. This raises IllegalStateException, not the
      // NullPointerException that !! gives elsewhere.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Compares __typename with the single listed possible type. For example,
      // "VideoTeaserAppendix" rewinds and parses documentId and kalturaId, while any other name
      // skips the second pass entirely.
      if (possibleTypes("VideoTeaserAppendix").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideoTeaserAppendix = OnVideoTeaserAppendix.fromJson(reader,
            customScalarAdapters)
      }
      return de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserAppendix(
        __typename = __typename,
        onVideoTeaserAppendix = onVideoTeaserAppendix
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeaserAppendix) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the inline fragment's fields into the same object only when they are present. A
      // null leaves only __typename, which matches what fromJson produces for non-video types.
      if (value.onVideoTeaserAppendix != null) {
        OnVideoTeaserAppendix.toJson(writer, customScalarAdapters, value.onVideoTeaserAppendix)
      }
    }
  }

  /**
   * Reads ownTeam and an optional emblem in a single pass. ownTeam is required and is checked with
   * !! when the object ends.
   */
  object TeamEmblem : Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeamEmblem> {
    private val RESPONSE_NAMES: List<String> = listOf("ownTeam", "emblem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeamEmblem {
      var ownTeam: Boolean? = null
      var emblem: de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.Emblem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Emblem.fromJson rewinds, and nullable so a JSON null emblem stays
          // null.
          1 -> emblem = Emblem.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            return de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeamEmblem(
              ownTeam = ownTeam!!,
              emblem = emblem
            )
          }
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.TeamEmblem) {
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("emblem")
      Emblem.obj(true).nullable().toJson(writer, customScalarAdapters, value.emblem)
    }
  }

  /**
   * Uses the same two-pass pattern as TeaserImage and reuses the image-preset fragment adapter for
   * the emblem's fields.
   */
  object Emblem : Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.Emblem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.Emblem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      reader.rewind()
      val fanappImagePresetFragment:
          de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment =
              FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(
          reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.Emblem(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.Emblem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * Reads the fields that belong only to the video appendix. TeaserAppendix calls it after
   * rewinding, so it sees the whole appendix object, and __typename is not among the names it
   * selects.
   */
  object OnVideoTeaserAppendix : Adapter<de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.OnVideoTeaserAppendix> {
    private val RESPONSE_NAMES: List<String> = listOf("documentId", "kalturaId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.OnVideoTeaserAppendix {
      var documentId: String? = null
      var kalturaId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> documentId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kalturaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // documentId is required and throws NullPointerException if absent. kalturaId may be
            // missing or null.
            return de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.OnVideoTeaserAppendix(
              documentId = documentId!!,
              kalturaId = kalturaId
            )
          }
        }
      }
    }

    /**
     * The caller already has the appendix object open, so these fields are added to it rather than
     * to a new nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappTeaserFragment.OnVideoTeaserAppendix) {
      writer.name("documentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.documentId)
      writer.name("kalturaId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
    }
  }
}
