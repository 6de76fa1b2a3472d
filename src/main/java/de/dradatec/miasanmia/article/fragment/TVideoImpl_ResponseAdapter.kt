/*
 * Converts TVideo values to and from JSON through Apollo's Adapter interface. TVideo reads the
 * outer object field by field and hands each nested object to Video or PosterImage through
 * obj(true), which buffers that object so the nested adapter can read it twice. Video and
 * PosterImage first pick out __typename, then rewind and let ELinkImpl_ResponseAdapter.ELink read
 * its own fields from the same object. Writing takes the same path, with the ELink fields written
 * into the object that already holds __typename.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TVideoImpl_ResponseAdapter {
  object TVideo : Adapter<de.dradatec.miasanmia.article.fragment.TVideo> {
    /**
     * Order matters: selectName returns the position of the matched name in this list, so 0 means
     * video and 1 means posterImage below.
     */
    val RESPONSE_NAMES: List<String> = listOf("video", "posterImage")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TVideo {
      var _video: de.dradatec.miasanmia.article.fragment.TVideo.Video? = null
      var _posterImage: de.dradatec.miasanmia.article.fragment.TVideo.PosterImage? = null
      // Runs until selectName returns something other than 0 or 1, which is how reaching the end
      // of the object stops the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as a Kotlin null instead of trying to read an
          // object.
          1 -> _posterImage = PosterImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing video key makes _video!! throw a NullPointerException, while a missing
      // posterImage simply stays null.
      return de.dradatec.miasanmia.article.fragment.TVideo(
        video = _video!!,
        posterImage = _posterImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TVideo,
    ) {
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("posterImage")
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.posterImage)
    }
  }

  object Video : Adapter<de.dradatec.miasanmia.article.fragment.TVideo.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TVideo.Video {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the ELink adapter sees every field,
      // including the ones the loop above skipped over.
      reader.rewind()
      val eLink = ELinkImpl_ResponseAdapter.ELink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.TVideo.Video(
        __typename = _0__typename!!,
        eLink = eLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TVideo.Video,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the ELink fields land in the same object as
      // __typename.
      ELinkImpl_ResponseAdapter.ELink.toJson(writer, customScalarAdapters, value.eLink)
    }
  }

  object PosterImage : Adapter<de.dradatec.miasanmia.article.fragment.TVideo.PosterImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.TVideo.PosterImage {
      var _0__typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _0__typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // As in Video, this reads from the rewound object, so it works only because obj(true)
      // buffered it.
      val eLink = ELinkImpl_ResponseAdapter.ELink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.TVideo.PosterImage(
        __typename = _0__typename!!,
        eLink = eLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.TVideo.PosterImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ELinkImpl_ResponseAdapter.ELink.toJson(writer, customScalarAdapters, value.eLink)
    }
  }
}
