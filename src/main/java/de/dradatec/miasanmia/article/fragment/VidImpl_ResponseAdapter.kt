/*
 * Converts a video fragment between its JSON form and the Vid model, in both directions.
 * Vid.fromJson reads the object's fields in any order and hands posterImage to the PosterImage
 * adapter and each tags entry to the Tag adapter. Vid.toJson writes the same fields back in a
 * fixed order through the same adapters. PosterImage reads its one field, rewinds the reader and
 * lets the image fragment adapter read the same object again, so the poster image and its image
 * fields share one flat JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.type.VideoType
import de.dradatec.miasanmia.article.type.adapter.VideoType_ResponseAdapter

object VidImpl_ResponseAdapter {
  object Vid : Adapter<de.dradatec.miasanmia.article.fragment.Vid> {
    /**
     * Order matters: selectName returns the position of the matched name, and the when branches in
     * fromJson are keyed on those positions, so kalturaId is 0, videoType is 2 and tags is 7;
     * inserting a name here shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("kalturaId", "posterImage", "videoType", "id",
        "title", "subtitle", "duration", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.Vid {
      // Every field starts as null, so a required field that never appears makes its !! check
      // below throw a NullPointerException rather than build a partial Vid.
      var kalturaId: String? = null
      var posterImage: de.dradatec.miasanmia.article.fragment.Vid.PosterImage? = null
      var videoType: VideoType? = null
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var duration: Int? = null
      var tags: List<de.dradatec.miasanmia.article.fragment.Vid.Tag>? = null
      while (true) {
        // Any result other than 0 to 7 falls to else and ends the loop; fields read before that
        // keep their values.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter is built with obj(true) here but with plain obj() for tags, because
          // PosterImage.fromJson rewinds the reader and reads the object a second time; nullable()
          // turns a JSON null into a null posterImage.
          1 -> posterImage = PosterImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // posterImage and subtitle are the only values passed without !!, so they may be null or
      // absent; all other fields must have been read.
      return de.dradatec.miasanmia.article.fragment.Vid(
        kalturaId = kalturaId!!,
        posterImage = posterImage,
        videoType = videoType!!,
        id = id!!,
        title = title!!,
        subtitle = subtitle,
        duration = duration!!,
        tags = tags!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.Vid
    ) {
      // Each name is written just before its value, through the same adapter chain fromJson uses
      // to read that field.
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
      writer.name("posterImage")
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.posterImage)
      writer.name("videoType")
      VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  object PosterImage : Adapter<de.dradatec.miasanmia.article.fragment.Vid.PosterImage> {
    /**
     * Only __typename is read directly; the image fields come from the Img adapter after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.Vid.PosterImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same object is read again for the image fragment fields
      reader.rewind()
      // After the rewind, the Img adapter reads this same object again from its start, and its
      // result becomes the img part of PosterImage.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Vid.PosterImage(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.Vid.PosterImage
    ) {
      // No nested object is opened for img: the Img adapter writes its fields beside __typename,
      // giving the flat shape that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object Tag : Adapter<de.dradatec.miasanmia.article.fragment.Vid.Tag> {
    /**
     * All three tag fields are required, so a tag that lacks any of them makes fromJson fail at
     * the !! checks.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "name", "channelId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.Vid.Tag {
      var key: String? = null
      var name: String? = null
      var channelId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.Vid.Tag(
        key = key!!,
        name = name!!,
        channelId = channelId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.Vid.Tag
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
  }
}
