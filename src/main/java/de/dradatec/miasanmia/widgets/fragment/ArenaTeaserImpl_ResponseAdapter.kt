/*
 * Converts the JSON of an arena teaser to and from Kotlin objects: fromJson collects twelve named
 * fields into local variables and then builds the data object, while toJson writes the same fields
 * back in a fixed order. Three nested objects (the team emblems, the teaser image and the teaser
 * link) each read their __typename, rewind the reader and pass the same object to a fragment
 * adapter. Those nested adapters are wrapped with obj(true), which buffers each object so that the
 * rewind can replay it.
 */
package de.dradatec.miasanmia.widgets.fragment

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
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ContentMarker_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "UNUSED_VARIABLE")
internal object ArenaTeaserImpl_ResponseAdapter {
  object ArenaTeaser : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser> {
    /**
     * The position of a name in this list is the number selectName returns, so each when branch in
     * fromJson depends on it. Inserting or reordering a name shifts every later branch; for
     * example "markers" is at index 2 and lands in the branch that reads a list.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "id", "markers", "adMarker",
        "teamEmblems", "publicationDate", "tag", "teaserImage", "teaserLink", "teaserTitle",
        "teaserSubtitle", "teaserText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser {
      // Every field starts as null so the builder below can tell absent fields from present ones;
      // a field that appears twice in the JSON keeps the value read last.
      var channelId: String? = null
      var id: String? = null
      var markers: List<ContentMarker>? = null
      var adMarker: AdMarker? = null
      var teamEmblems: List<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeamEmblem>? = null
      var publicationDate: Any? = null
      var tag: String? = null
      var teaserImage: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage? = null
      var teaserLink: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink? = null
      var teaserTitle: String? = null
      var teaserSubtitle: String? = null
      var teaserText: String? = null

      // Fields may arrive in any order because selectName matches by name, not position; for
      // {"id":"a","channelId":"c"} the first round takes branch 1 and the second takes branch 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike adMarker, this adapter is not wrapped with nullable(), so the result is typed
          // as a non-null list of non-null markers.
          2 -> markers =
              ContentMarker_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Each emblem goes through the buffered TeamEmblem adapter, so every list element can be
          // rewound and read twice.
          4 -> teamEmblems =
              TeamEmblem.obj(true).list().fromJson(reader, customScalarAdapters)
          // publicationDate has no typed adapter, so it stays as whatever raw value
          // NullableAnyAdapter reads and may be null.
          5 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> teaserImage = TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          8 -> teaserLink = TeaserLink.obj(true).fromJson(reader, customScalarAdapters)
          9 -> teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> teaserSubtitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop ends once selectName gives no index in the list. Each required field is then
      // asserted with !!, so a missing channelId, id, markers, teamEmblems, teaserImage,
      // teaserLink or teaserTitle throws a NullPointerException. adMarker, publicationDate, tag,
      // teaserSubtitle and teaserText may stay null.
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeaser(
        channelId = channelId!!,
        id = id!!,
        markers = markers!!,
        adMarker = adMarker,
        teamEmblems = teamEmblems!!,
        publicationDate = publicationDate,
        tag = tag,
        teaserImage = teaserImage!!,
        teaserLink = teaserLink!!,
        teaserTitle = teaserTitle!!,
        teaserSubtitle = teaserSubtitle,
        teaserText = teaserText
      )
    }

    /**
     * Writes only names and values and opens no object itself, so the caller must already have
     * begun the enclosing object; the output order follows this method, not the order in which the
     * JSON was read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser,
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.markers)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.adMarker)
      writer.name("teamEmblems")
      // Uses the same obj(true).list() chain as fromJson, so the written shape matches what the
      // reader expects.
      TeamEmblem.obj(true).list().toJson(writer, customScalarAdapters,
          value.teamEmblems)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)
      writer.name("teaserImage")
      TeaserImage.obj(true).toJson(writer, customScalarAdapters, value.teaserImage)
      writer.name("teaserLink")
      TeaserLink.obj(true).toJson(writer, customScalarAdapters, value.teaserLink)
      writer.name("teaserTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.teaserTitle)
      writer.name("teaserSubtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserSubtitle)
      writer.name("teaserText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teaserText)
    }
  }

  /**
   * Reads a team emblem in two passes: only __typename is selected here, and everything else comes
   * from the emblem fragment adapter reading the same object after a rewind.
   */
  object TeamEmblem : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeamEmblem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeamEmblem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Because of the rewind, this adapter sees the object from its first name again, including
      // __typename; this relies on the object having been buffered by obj(true) in the caller.
      val teamEmblemsFragment =
          TeamEmblemsFragmentImpl_ResponseAdapter.TeamEmblemsFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so a missing one throws here even if the fragment read succeeded.
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeamEmblem(
        __typename = __typename!!,
        teamEmblemsFragment = teamEmblemsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeamEmblem,
    ) {
      // No nested object is opened here, so whatever the fragment adapter writes goes into the
      // same object, right after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamEmblemsFragmentImpl_ResponseAdapter.TeamEmblemsFragment.toJson(writer,
          customScalarAdapters, value.teamEmblemsFragment)
    }
  }

  /**
   * Uses the same two-pass read as TeamEmblem, with the image preset fragment supplying the fields
   * beyond __typename.
   */
  object TeaserImage : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with TeamEmblem, the fragment's output shares the object already holding __typename.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Uses the same pattern again, pairing __typename with an arena link fragment whose adapter is
   * referenced without an import, so it resolves within this package.
   */
  object TeaserLink : Adapter<de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // Reads from the rewound object, so it depends on TeaserLink being used through obj(true) as
      // in fromJson above.
      val arenaLink =
          ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.widgets.fragment.ArenaTeaser.TeaserLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters,
          value.arenaLink)
    }
  }
}
