/*
 * Converts GraphQL JSON to and from the VFrag video model, along with its nested poster image and
 * tag objects. VFrag.fromJson walks the object's keys and hands posterImage to PosterImage and
 * each tags element to Tag, through Apollo's obj/list/nullable wrappers. It then checks the
 * required fields with !!. PosterImage reads its own __typename, rewinds, and lets the Img
 * fragment adapter read the image fields from the same object, so the poster stays one flat JSON
 * object on both read and write.
 */
package de.dradatec.widgets.news.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.news.type.VideoType
import de.dradatec.widgets.news.type.adapter.VideoType_ResponseAdapter

internal object VFragImpl_ResponseAdapter {
  object PosterImage : Adapter<de.dradatec.widgets.news.fragment.VFrag.PosterImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Reads keys until selectName returns an index outside RESPONSE_NAMES. If __typename never
     * appears, the !! in the returned constructor call throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.VFrag.PosterImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The image fields are read from the same object by the Img fragment adapter
      reader.rewind()
      // The rewind above relies on the buffering requested by obj(true) where VFrag reads
      // posterImage, so this adapter should be reached through that wrapper.
      val img: Img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.news.fragment.VFrag.PosterImage(
        __typename = __typename!!,
        img = img
      )
    }

    /**
     * Writes only name/value pairs and no object braces. The Img adapter then appends its fields
     * into the same open object, mirroring how fromJson read them from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.widgets.news.fragment.VFrag.PosterImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object Tag : Adapter<de.dradatec.widgets.news.fragment.VFrag.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "name",
        "channelId"
    )

    /**
     * All three keys are required, so any that stays null fails at its !! with a
     * NullPointerException, for example a tag object that carries only key and name. Key order in
     * the JSON does not matter because each match is stored by its index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.VFrag.Tag {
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
      return de.dradatec.widgets.news.fragment.VFrag.Tag(
        key = key!!,
        name = name!!,
        channelId = channelId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.widgets.news.fragment.VFrag.Tag) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
  }

  object VFrag : Adapter<de.dradatec.widgets.news.fragment.VFrag> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "kalturaId",
        "posterImage",
        "videoType",
        "id",
        "title",
        "subtitle",
        "tags"
    )

    /**
     * Collects each field by its index in RESPONSE_NAMES. posterImage and subtitle may stay null,
     * while kalturaId, videoType, id, title and tags must be present or the matching !! throws.
     * For example, an object with every key except posterImage yields a VFrag whose posterImage is
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.news.fragment.VFrag {
      var kalturaId: String? = null
      var posterImage: de.dradatec.widgets.news.fragment.VFrag.PosterImage? = null
      var videoType: VideoType? = null
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var tags: List<de.dradatec.widgets.news.fragment.VFrag.Tag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the poster object so that PosterImage.fromJson can rewind it.
          // nullable() turns a JSON null into a null posterImage without calling the adapter.
          1 -> posterImage = VFragImpl_ResponseAdapter.PosterImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This chain has no nullable(), so tags has to be a JSON array of tag objects; an empty
          // array gives an empty list.
          6 -> tags = VFragImpl_ResponseAdapter.Tag.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.widgets.news.fragment.VFrag(
        kalturaId = kalturaId!!,
        posterImage = posterImage,
        videoType = videoType!!,
        id = id!!,
        title = title!!,
        subtitle = subtitle,
        tags = tags!!
      )
    }

    /**
     * Emits members in the same order as RESPONSE_NAMES and writes no braces, so the enclosing
     * object must already be open. posterImage and subtitle may be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.widgets.news.fragment.VFrag) {
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
      writer.name("posterImage")
      VFragImpl_ResponseAdapter.PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.posterImage)
      writer.name("videoType")
      VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("tags")
      VFragImpl_ResponseAdapter.Tag.obj().list().toJson(writer, customScalarAdapters,
          value.tags)
    }
  }
}
