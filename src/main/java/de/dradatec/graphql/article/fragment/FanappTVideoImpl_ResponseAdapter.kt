/*
 * Converts between the JSON of the video fragment and FanappTVideo in both directions. The outer
 * adapter reads the listed fields and hands each nested object to Video or PosterImage through
 * obj(true), which buffers that object so the nested adapter can rewind it. Each nested adapter
 * takes __typename first, then rewinds and passes the same object to the FanappELink adapter,
 * which pulls its own fields. Writing mirrors this, so the FanappELink fields end up in the same
 * object as __typename.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FanappTVideoImpl_ResponseAdapter {
  object FanappTVideo : Adapter<de.dradatec.graphql.article.fragment.FanappTVideo> {
    /**
     * selectName returns an index into this list, so the order fixes the branches below: 0 is
     * video and 1 is posterImage.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "video",
        "posterImage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTVideo {
      var video: de.dradatec.graphql.article.fragment.FanappTVideo.Video? = null
      var posterImage: de.dradatec.graphql.article.fragment.FanappTVideo.PosterImage? = null
      // Fields may arrive in any order; the loop ends on the first index not handled. Nothing here
      // calls beginObject, so the reader must already be inside the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          1 -> posterImage =
              PosterImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // video!! throws if the JSON had no video field, while posterImage stays null when its key
      // is absent or holds JSON null.
      return de.dradatec.graphql.article.fragment.FanappTVideo(
        video = video!!,
        posterImage = posterImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.article.fragment.FanappTVideo
    ) {
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("posterImage")
      // nullable() writes JSON null for a missing posterImage, so the key is always emitted.
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.posterImage)
    }
  }

  object Video : Adapter<de.dradatec.graphql.article.fragment.FanappTVideo.Video> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTVideo.Video {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // The rewind only works because obj(true) in the caller buffered this object; FanappELink
      // then reads from the start, whereas without it the object would already be used up.
      val fanappELink = FanappELinkImpl_ResponseAdapter.FanappELink.fromJson(
        reader, customScalarAdapters)
      // __typename!! throws when the object has no __typename.
      return de.dradatec.graphql.article.fragment.FanappTVideo.Video(
        __typename = __typename!!,
        fanappELink = fanappELink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.article.fragment.FanappTVideo.Video
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name here: the FanappELink adapter writes its fields straight into this object,
      // beside __typename.
      FanappELinkImpl_ResponseAdapter.FanappELink.toJson(writer, customScalarAdapters,
          value.fanappELink)
    }
  }

  /**
   * Same steps as Video, so it too needs the caller's obj(true) for the rewind to work.
   */
  object PosterImage : Adapter<de.dradatec.graphql.article.fragment.FanappTVideo.PosterImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.article.fragment.FanappTVideo.PosterImage {
      var __typename: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      val fanappELink = FanappELinkImpl_ResponseAdapter.FanappELink.fromJson(
        reader, customScalarAdapters)
      return de.dradatec.graphql.article.fragment.FanappTVideo.PosterImage(
        __typename = __typename!!,
        fanappELink = fanappELink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.article.fragment.FanappTVideo.PosterImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappELinkImpl_ResponseAdapter.FanappELink.toJson(writer, customScalarAdapters,
          value.fanappELink)
    }
  }
}
