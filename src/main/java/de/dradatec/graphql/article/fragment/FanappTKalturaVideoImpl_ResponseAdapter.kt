/*
 * Converts the Kaltura video fragment between JSON and its data class using Apollo's streaming
 * reader and writer. The outer adapter reads kalturaId and an optional posterImage object, and
 * hands that object to the PosterImage adapter. PosterImage records __typename, then rewinds so
 * the link fragment adapter can read the same object again. Output mirrors this: fields are
 * written into an object the caller has already opened.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FanappTKalturaVideoImpl_ResponseAdapter {
  object FanappTKalturaVideo : Adapter<de.dradatec.graphql.article.fragment.FanappTKalturaVideo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTKalturaVideo {
      var kalturaId: String? = null
      var posterImage: de.dradatec.graphql.article.fragment.FanappTKalturaVideo.PosterImage? = null
      while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, so 0 is kalturaId and 1 is
        // posterImage, and any other result ends the loop. For
        // {"kalturaId":"k1","posterImage":null} the loop assigns k1, then null, then stops.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the rewind inside PosterImage can replay it,
          // and nullable() turns a JSON null into null.
          1 -> posterImage = PosterImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // kalturaId!! throws if the key never appeared, because the fragment declares it non-null,
      // while posterImage may stay null.
      return de.dradatec.graphql.article.fragment.FanappTKalturaVideo(
        kalturaId = kalturaId!!,
        posterImage = posterImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTKalturaVideo,
    ) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)

      writer.name("posterImage")
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.posterImage)

    }

    private val RESPONSE_NAMES: List<String> = listOf("kalturaId", "posterImage")
  }

  object PosterImage : Adapter<de.dradatec.graphql.article.fragment.FanappTKalturaVideo.PosterImage>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTKalturaVideo.PosterImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object, so FanappELink's adapter sees
      // every field, __typename included.
      reader.rewind()
      val fanappELink = FanappELinkImpl_ResponseAdapter.FanappELink.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.graphql.article.fragment.FanappTKalturaVideo.PosterImage(
        __typename = __typename!!,
        fanappELink = fanappELink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappTKalturaVideo.PosterImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The link fragment's fields are written into the same object, after __typename.
      FanappELinkImpl_ResponseAdapter.FanappELink.toJson(writer, customScalarAdapters,
          value.fanappELink)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
