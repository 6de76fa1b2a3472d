/*
 * Converts a video fragment's GraphQL JSON response to and from its Kotlin data classes, with one
 * adapter object per class. VideoFragment.fromJson reads the top-level fields. It hands the nested
 * posterImage object to PosterImage and each tags entry to Tag, and Tag hands its link object to
 * Link. PosterImage reads its __typename, rewinds the same object and passes it whole to the image
 * preset fragment adapter, so the fragment's fields sit beside __typename rather than under a key
 * of their own. The toJson methods walk the same tree in the order of each RESPONSE_NAMES list.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.VideoType
import de.dradatec.miasanmia.type.adapter.VideoType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER",
    "REDUNDANT_PROJECTION", "RemoveRedundantBackticks")
object VideoFragmentImpl_ResponseAdapter {

  object VideoFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoFragment> {
    /**
     * Each name's position in this list is the index selectName returns, and the when branches in
     * fromJson depend on that order. Reordering or inserting a name without renumbering the
     * branches stores values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "kalturaId", "title", "subtitle", "caption", "duration", "liveStream", "videoType", "posterImage", "tags")

    /**
     * Fields may arrive in any order, because each loop pass matches the next key against
     * RESPONSE_NAMES and fills the matching local. The loop ends once selectName returns any index
     * outside 0..9. For {"title":"Goal","id":"7",...} the first pass gets 2 and sets title, and
     * the second gets 0 and sets id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoFragment {
      var id: String? = null
      var kalturaId: String? = null
      var title: String? = null
      var subtitle: String? = null
      var caption: String? = null
      var duration: Int? = null
      var liveStream: Boolean? = null
      var videoType: VideoType? = null
      var posterImage: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage? = null
      var tags: List<de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> liveStream = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // posterImage may be JSON null, and obj(true) buffers the object so that
          // PosterImage.fromJson can rewind it.
          8 -> posterImage = PosterImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike posterImage, tags is not wrapped in nullable(), and each element is read as an
          // object by the Tag adapter.
          9 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required field that never appeared makes its !! throw a NullPointerException here.
      // Only subtitle, caption and posterImage may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.VideoFragment(
        id = id!!,
        kalturaId = kalturaId!!,
        title = title!!,
        subtitle = subtitle,
        caption = caption,
        duration = duration!!,
        liveStream = liveStream!!,
        videoType = videoType!!,
        posterImage = posterImage,
        tags = tags!!
      )
    }

    /**
     * Writes only names and values in RESPONSE_NAMES order with no beginObject or endObject, so
     * the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("liveStream")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liveStream)
      writer.name("videoType")
      VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
      writer.name("posterImage")
      // Uses the same obj(true).nullable() chain as fromJson, so a null posterImage is written as
      // JSON null.
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.posterImage)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  object Tag : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("key", "name", "channelId", "link")

    /**
     * Uses the same select-and-break loop as VideoFragment.fromJson. key, name and channelId are
     * required, while link may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag {
      var key: String? = null
      var name: String? = null
      var channelId: String? = null
      var link: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> link = Link.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag(
        key = key!!,
        name = name!!,
        channelId = channelId!!,
        link = link
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Tag) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("link")
      Link.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    /**
     * Link has a single nullable field, so an empty object {} yields Link(title = null) rather
     * than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link(
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.Link) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object PosterImage : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass collects only __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      // After the rewind, the fragment adapter sees the whole poster object again, including keys
      // the first pass did not take. This works only because obj(true) in VideoFragment buffered
      // the reader.
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, mirroring how
     * fromJson reads both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.fanapp.fragment.VideoFragment.PosterImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }
}
