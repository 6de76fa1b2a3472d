/*
 * Converts teaser JSON to and from the ArenaTeaser model. The ArenaTeaser adapter reads the eleven
 * top-level fields by index. It hands teaserImage and teaserLink to the two nested adapters
 * through obj(true), which buffers each nested object so it can be reread. Each nested adapter
 * first reads __typename, then rewinds the same object and passes it to the Img or ArenaLink
 * fragment adapter. So the fragment's fields sit beside __typename, not in a sub-object. Writing
 * mirrors this: toJson emits names in a fixed order, and the fragment writes into the object that
 * is already open.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentMarker
import de.dradatec.miasanmia.appinit.arenaapp.android.type.adapter.ContentMarker_ResponseAdapter

object ArenaTeaserImpl_ResponseAdapter {
  /**
   * This adapter reads and writes only the fields of an object that is already open, because the
   * enclosing obj wrapper handles its braces.
   */
  object TeaserImage : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserImage {
      var __typename: String? = null
      // selectName returns the index of the next name found in RESPONSE_NAMES, and any other
      // result ends the loop. Here only index 0 (__typename) is taken.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val img: Img
      // Rewinding returns to the start of this object so that ImgImpl_ResponseAdapter can read its
      // own fields from the same JSON. This needs a reader that can rewind, which is why the
      // caller uses obj(true).
      reader.rewind()
      img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      
      // __typename!! throws a NullPointerException when the response lacks __typename.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserImage(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written first: the fragment adapter adds its fields into the same object after
      // __typename, which matches how fromJson reads them back.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * This follows the same pattern as TeaserImage, with ArenaLink as the fragment read after the
   * rewind.
   */
  object TeaserLink : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val arenaLink: ArenaLink
      reader.rewind()
      arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserLink(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  object ArenaTeaser : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser> {
    /**
     * Positions in this list are the case numbers in fromJson, so reordering the names requires
     * renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "id", "markers", "publicationDate",
        "showUpdated", "tag", "teaserImage", "teaserLink", "teaserTitle", "teaserSubtitle", "teaserText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser {
      // Every field starts as null. After the loop, a missing required field is then caught by the
      // !! in the constructor call.
      var channelId: String? = null
      var id: String? = null
      var markers: List<ContentMarker>? = null
      var publicationDate: Any? = null
      var showUpdated: Boolean? = null
      var tag: String? = null
      var teaserImage: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserImage? = null
      var teaserLink: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser.TeaserLink? = null
      var teaserTitle: String? = null
      var teaserSubtitle: String? = null
      var teaserText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() wraps the enum adapter so that a JSON array becomes a List<ContentMarker>.
          2 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          // The value is read as an untyped value. A JSON null, or an absent key, leaves
          // publicationDate null.
          3 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> showUpdated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens the nested object and buffers it, which gives TeaserImage a reader it
          // can rewind.
          6 -> teaserImage = TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          7 -> teaserLink = TeaserLink.obj(true).fromJson(reader, customScalarAdapters)
          8 -> teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields use !!, so a response missing channelId, id, markers, showUpdated,
      // teaserImage, teaserLink or teaserTitle fails here with a NullPointerException. tag,
      // teaserSubtitle, teaserText and publicationDate may stay null.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser(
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
        teaserText = teaserText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaser
    ) {
      // Fields are written in the order of RESPONSE_NAMES. Each null optional value is written as
      // JSON null rather than left out.
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)

      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)

      writer.name("showUpdated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showUpdated)

      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)

      writer.name("teaserImage")
      // obj(true) writes the surrounding braces, so TeaserImage.toJson only fills in __typename
      // and the image fragment fields.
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
}
