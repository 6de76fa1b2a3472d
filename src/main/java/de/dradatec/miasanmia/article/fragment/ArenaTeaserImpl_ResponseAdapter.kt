/*
 * Converts ArenaTeaser values to and from GraphQL response JSON. The ArenaTeaser adapter reads the
 * teaser object key by key and hands each recognised key to a scalar, list, nullable or nested
 * object adapter, then builds the data class. Its toJson writes the same keys back in a fixed
 * order. TeaserImage and TeaserLink read __typename first, rewind the reader and pass the whole
 * object again to the Img or ArenaLink fragment adapter. Those nested objects therefore have to
 * reach them through a buffered reader, which is why they are wrapped with obj(true).
 */
package de.dradatec.miasanmia.article.fragment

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
import de.dradatec.miasanmia.article.type.AdMarker
import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.article.type.adapter.ContentMarker_ResponseAdapter

object ArenaTeaserImpl_ResponseAdapter {
  object ArenaTeaser : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeaser> {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches below depend on this exact order; inserting a name shifts every branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "id", "markers", "adMarker", "publicationDate", "showUpdated", "tag", "teaserImage", "teaserLink", "teaserTitle", "teaserSubtitle", "teaserText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaTeaser {
      // Each field starts as null so that an absent key can be told apart from a present one;
      // required fields are checked only when the object is built.
      var channelId: String? = null
      var id: String? = null
      var markers: List<ContentMarker>? = null
      var adMarker: AdMarker? = null
      var publicationDate: Any? = null
      var showUpdated: Boolean? = null
      var tag: String? = null
      var teaserImage: de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage? = null
      var teaserLink: de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink? = null
      var teaserTitle: String? = null
      var teaserSubtitle: String? = null
      var teaserText: String? = null
      while(true) {
        // Any result outside 0..11 ends the loop, and each matched key fills its own local, so
        // matched keys may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // markers must be a JSON array, and the list adapter reads every element with the
          // ContentMarker adapter; neither the list nor its elements may be null.
          2 -> markers = ContentMarker_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          // nullable() lets adMarker accept a JSON null, unlike markers.
          3 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> showUpdated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that TeaserImage.fromJson can call rewind and
          // read it a second time.
          7 -> teaserImage = TeaserImage.obj(true).fromJson(reader, customScalarAdapters)
          8 -> teaserLink = TeaserLink.obj(true).fromJson(reader, customScalarAdapters)
          9 -> teaserTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> teaserSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> teaserText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Non-null fields go through !!, so a missing required key throws. For example, an object
      // without teaserTitle leaves teaserTitle null and this call fails with a
      // NullPointerException, while a missing tag or teaserText simply stays null.
      return de.dradatec.miasanmia.article.fragment.ArenaTeaser(
        channelId = channelId!!,
        id = id!!,
        markers = markers!!,
        adMarker = adMarker,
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

    /**
     * Only name/value pairs are written, in RESPONSE_NAMES order; no beginObject appears here, so
     * the enclosing braces must come from the caller or the obj wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaTeaser
    ) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("markers")
      ContentMarker_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.markers)

      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)

      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)

      writer.name("showUpdated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showUpdated)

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

  object TeaserImage : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage {
      var __typename: String? = null
      while(true) {
        // Only __typename is matched here; any other result stops the loop and leaves the
        // remaining keys for the Img adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's own fields are read again from the same object
      reader.rewind()
      // Img reads from the start of the same object, so it sees every key, including __typename.
      // Without the rewind, the reader would already be past the keys consumed above.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      // If __typename is missing, !! throws here.
      return de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Img's fields are written into the same JSON object right after __typename, not under a key
      // of their own, which mirrors how fromJson reads them from the parent object.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object TeaserLink : Adapter<de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink {
      var __typename: String? = null
      while(true) {
        // This works like TeaserImage: only __typename is matched before the rewind, and every
        // other key is left for the ArenaLink adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's own fields are read again from the same object
      reader.rewind()
      // ArenaLink reads the whole object again from its start.
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaTeaser.TeaserLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // ArenaLink's fields share the object with __typename and have no key of their own.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }
}
