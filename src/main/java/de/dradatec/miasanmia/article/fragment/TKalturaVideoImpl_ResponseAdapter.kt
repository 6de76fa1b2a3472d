/*
 * Turns TKalturaVideo values into JSON and back. The outer adapter reads fields by name in any
 * order and passes the poster object to the nested PosterImage adapter through a buffered,
 * nullable wrapper. That adapter reads __typename, rewinds the buffered object and lets the ELink
 * adapter read the same fields again, so one JSON object fills both views. Writing mirrors this by
 * placing the ELink fields flat beside __typename.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TKalturaVideoImpl_ResponseAdapter {
  object TKalturaVideo : Adapter<de.dradatec.miasanmia.article.fragment.TKalturaVideo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TKalturaVideo {
      var __kalturaId: String? = null
      var __posterImage: de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage? = null
      while (true) {
        // selectName gives the name's position in RESPONSE_NAMES, so
        // {"posterImage":null,"kalturaId":"a"} yields 1 and then 0; any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
		  // obj(true) buffers the poster object, which is what lets the rewind in
		  // PosterImage.fromJson re-read it; nullable() turns a JSON null into a null property.
		  1 -> __posterImage = PosterImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.TKalturaVideo(
        kalturaId = __kalturaId!!,
        posterImage = __posterImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TKalturaVideo
    ) {
	  // Only name/value pairs are written here; the enclosing object braces come from the caller.
	  writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)

      writer.name("posterImage")
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.posterImage)
    }

    val RESPONSE_NAMES = listOf("kalturaId", "posterImage")
  }

  object PosterImage : Adapter<de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the ELink fragment fields
      reader.rewind()
      val eLink = ELinkImpl_ResponseAdapter.ELink.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage(
        __typename = __typename!!,
        eLink = eLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.TKalturaVideo.PosterImage
    ) {
	  writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ELink writes its fields into the same object, flat beside __typename, which matches the
      // rewind that fromJson uses to read them.
      ELinkImpl_ResponseAdapter.ELink.toJson(writer, customScalarAdapters, value.eLink)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
