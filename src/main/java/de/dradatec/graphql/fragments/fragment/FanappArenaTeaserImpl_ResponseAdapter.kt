/*
 * Converts the FanappArenaTeaser fragment between JSON and its Kotlin class, with one Apollo
 * adapter object per nested selection. FanappArenaTeaser.fromJson reads the top-level keys and
 * hands teaserImage, teaserLink and each teamEmblems entry to the TeaserImage, TeaserLink and
 * TeamEmblem adapters, and TeamEmblem in turn uses Emblem. TeaserImage, TeaserLink and Emblem read
 * only __typename themselves, then rewind the reader so that an image-preset or link fragment
 * adapter can parse the same object again. That rewind depends on their callers wrapping them with
 * obj(true). toJson walks the same tree in the other direction and writes the keys in a fixed
 * order.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.ContentMarker
import de.dradatec.graphql.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.graphql.type.adapter.ContentMarker_ResponseAdapter

public object FanappArenaTeaserImpl_ResponseAdapter {
  public object FanappArenaTeaser :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaTeaser> {
    /**
     * Each position in this list is the index matched in fromJson's when, so adding or reordering
     * a name means renumbering the branches; toJson writes the same strings as keys.
     */
    private val RESPONSE_NAMES: List<String> = listOf("channelId", "id", "markers",
        "publicationDate", "showUpdated", "tag", "teaserImage", "teaserLink", "teaserTitle",
        "teaserSubtitle", "teaserText", "teamEmblems", "adMarker")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaTeaser {
      // Every field starts as null, so fromJson can tell a key that never arrived from one that
      // did; keys may come in any order and each branch fills whichever one appears.
      var channelId: String? = null
      var id: String? = null
      var markers: List<ContentMarker>? = null
      var publicationDate: kotlin.Any? = null
      var showUpdated: Boolean? = null
      var tag: String? = null
      var teaserImage: de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserImage? = null
      var teaserLink: de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserLink? = null
      var teaserTitle: String? = null
      var teaserSubtitle: String? = null
      var teaserText: String? = null
      var teamEmblems: List<de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeamEmblem?>? =
          null
      var adMarker: AdMarker? = null

      // Loops as long as selectName returns an index from RESPONSE_NAMES, and any other result
      // breaks out and builds the object from what was collected; a key that comes twice
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike teamEmblems, neither the list nor its elements are wrapped in nullable() here.
          2 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          // NullableAnyAdapter reads publicationDate as an untyped value, so it may be null and
          // has no fixed Kotlin type.
          3 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> showUpdated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole teaserImage object first, which TeaserImage.fromJson needs
          // because it rewinds and reads the object a second time.
          6 -> teaserImage = TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          7 -> teaserLink = TeaserLink.obj(true).fromJson(reader, customScalarAdapters)
          8 -> teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> teaserSubtitle =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: obj() reads one emblem object, nullable()
          // allows a null entry and list() reads the array. For example, [null, {...}] yields a
          // two-element list whose first item is null. The list itself is not nullable.
          11 -> teamEmblems = TeamEmblem.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          12 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! checks enforce the required fields. If channelId, id, markers, showUpdated,
      // teaserImage, teaserLink, teaserTitle or teamEmblems never appeared, a NullPointerException
      // is thrown instead of an object being returned. publicationDate, tag, teaserSubtitle,
      // teaserText and adMarker may stay null.
      return de.dradatec.graphql.fragments.fragment.FanappArenaTeaser(
        channelId = channelId!!,
        id = id!!,
        markers = markers!!,
        publicationDate = publicationDate,
        showUpdated = showUpdated!!,
        tag = tag,
        teaserImage = teaserImage!!,
        teaserLink = teaserLink!!,
        teaserTitle = teaserTitle!!,
        teaserSubtitle = teaserSubtitle,
        teaserText = teaserText,
        teamEmblems = teamEmblems!!,
        adMarker = adMarker
      )
    }

    /**
     * Writes all thirteen keys, nulls included, in RESPONSE_NAMES order. No beginObject or
     * endObject is written here, so the enclosing object is left to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaTeaser
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.markers)

      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)

      writer.name("showUpdated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showUpdated)

      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)

      writer.name("teaserImage")
      // The same obj(true) wrapper as in fromJson opens and closes the nested teaserImage object
      // around TeaserImage.toJson.
      TeaserImage.obj(true).toJson(writer, customScalarAdapters, value.teaserImage)

      writer.name("teaserLink")
      TeaserLink.obj(true).toJson(writer, customScalarAdapters, value.teaserLink)

      writer.name("teaserTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle)

      writer.name("teaserSubtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserSubtitle)

      writer.name("teaserText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserText)

      writer.name("teamEmblems")
      TeamEmblem.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.teamEmblems)

      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.adMarker)
    }
  }

  /**
   * Reads the teaserImage selection, which holds __typename plus the image preset fragment's
   * fields, by parsing the buffered object twice.
   */
  public object TeaserImage :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserImage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserImage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The fragment adapter sees __typename again along with its own keys and supplies all
      // fragment data; this method keeps only __typename.
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key.
      return de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserImage(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserImage
    ) {
      // The fragment adapter writes its keys right after __typename at the same level, which
      // mirrors how fromJson read both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * Uses the same two-pass scheme as TeaserImage, with the second pass going through the link
   * fragment adapter.
   */
  public object TeaserLink :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserLink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader, customScalarAdapters)
      // __typename is required here too, and the link fragment comes only from the second pass.
      return de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserLink(
        __typename = __typename!!,
        fanappLinkFragment = fanappLinkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeaserLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer, customScalarAdapters, value.fanappLinkFragment)
    }
  }

  /**
   * A plain selection with no fragment, so it reads in a single pass and needs no rewind;
   * FanappArenaTeaser therefore wraps it with obj() without buffering.
   */
  public object TeamEmblem :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeamEmblem> {
    private val RESPONSE_NAMES: List<String> = listOf("ownTeam", "emblem")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeamEmblem {
      var ownTeam: Boolean? = null
      var emblem: de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.Emblem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Emblem rewinds, so it gets obj(true) like TeaserImage, and nullable() turns a JSON
          // null emblem into a null property.
          1 -> emblem = Emblem.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // ownTeam is required and throws through !! when absent; emblem stays null when missing or
      // null.
      return de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeamEmblem(
        ownTeam = ownTeam!!,
        emblem = emblem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.TeamEmblem
    ) {
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)

      writer.name("emblem")
      // Writing mirrors reading: null is written for a missing emblem, and otherwise an object
      // holding __typename and the fragment's keys.
      Emblem.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.emblem)
    }
  }

  /**
   * Uses the same two-pass scheme as TeaserImage, reusing the image preset fragment adapter for
   * team emblems.
   */
  public object Emblem :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.Emblem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.Emblem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.Emblem(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaTeaser.Emblem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
