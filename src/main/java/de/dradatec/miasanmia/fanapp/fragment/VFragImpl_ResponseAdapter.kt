/*
 * Converts VFrag and its nested tag and poster image records between JSON and Kotlin objects. Each
 * fromJson collects fields by name into nullable locals in whatever order they arrive, then builds
 * the object and fails on any required field still null. Each toJson writes the same fields in a
 * fixed order. The poster image object is buffered so it can be read twice: once for __typename
 * and once for the image preset fragment.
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

object VFragImpl_ResponseAdapter {
    object VFrag : Adapter<de.dradatec.miasanmia.fanapp.fragment.VFrag> {
        /**
         * The position in this list is the index selectName returns, so the when branches in
         * fromJson depend on this order; for example, a "title" key gives 5.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "kalturaId",
          "posterImage",
          "videoType",
          "liveStream",
          "id",
          "title",
          "subtitle",
          "duration",
          "tags"
        )

        /**
         * Keys may arrive in any order since each is matched by name; a key seen twice keeps its
         * last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            de.dradatec.miasanmia.fanapp.fragment.VFrag {
          // These locals stay null until their key is read, which lets the builder below detect a
          // missing field.
          var __kalturaId: String? = null
          var __posterImage: de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage? = null
          var __videoType: VideoType? = null
          var __liveStream: Boolean? = null
          var __id: String? = null
          var __title: String? = null
          var __subtitle: String? = null
          var __duration: Int? = null
          var __tags: List<de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag>? = null
          // Any selectName result outside 0 to 8 leaves the loop and ends reading this object's
          // fields.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
              // obj(true) buffers the poster object because PosterImage.fromJson rewinds to read
              // it a second time; nullable() turns a JSON null into a null poster.
              1 -> __posterImage = PosterImage.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
              2 -> __videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              3 -> __liveStream = BooleanAdapter.fromJson(reader, customScalarAdapters)
              4 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
              5 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
              // The subtitle may be JSON null, so it uses the nullable string adapter.
              6 -> __subtitle = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
              7 -> __duration = IntAdapter.fromJson(reader, customScalarAdapters)
              // Each list element is parsed by Tag.fromJson, unbuffered since Tag never rewinds.
              8 -> __tags = Tag.obj().list().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          // Each !! throws NullPointerException when a required key never appeared, for example a
          // response without "duration"; posterImage and subtitle simply stay null.
          return de.dradatec.miasanmia.fanapp.fragment.VFrag(
            kalturaId = __kalturaId!!,
            posterImage = __posterImage,
            videoType = __videoType!!,
            liveStream = __liveStream!!,
            id = __id!!,
            title = __title!!,
            subtitle = __subtitle,
            duration = __duration!!,
            tags = __tags!!
          )
        }

        /**
         * Writes names and values in RESPONSE_NAMES order; this method itself writes no object
         * start or end.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: de.dradatec.miasanmia.fanapp.fragment.VFrag,
        ) {
          writer.name("kalturaId")
          StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
          writer.name("posterImage")
          // Uses the same buffered, nullable wrapping as reading, so a null poster is written as
          // JSON null.
          PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters,
              value.posterImage)
          writer.name("videoType")
          VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
          writer.name("liveStream")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.liveStream)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
          writer.name("subtitle")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
          writer.name("duration")
          IntAdapter.toJson(writer, customScalarAdapters, value.duration)
          writer.name("tags")
          Tag.obj().list().toJson(writer, customScalarAdapters,
              value.tags)
        }
    }

    /**
     * Reads and writes one tag object made of three required strings.
     */
    object Tag : Adapter<de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag> {
        val RESPONSE_NAMES: List<String> = listOf(
          "key",
          "name",
          "channelId"
        )

        /**
         * Reads by name like VFrag.fromJson; all three keys are required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag {
          var __key: String? = null
          var __name: String? = null
          var __channelId: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __key = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> __channelId = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A tag missing key, name or channelId throws here through !!.
          return de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag(
            key = __key!!,
            name = __name!!,
            channelId = __channelId!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: de.dradatec.miasanmia.fanapp.fragment.VFrag.Tag,
        ) {
          writer.name("key")
          StringAdapter.toJson(writer, customScalarAdapters, value.key)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("channelId")
          StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
        }
    }

    object PosterImage : Adapter<de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage> {
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

        /**
         * Needs a reader that can rewind, which the obj(true) wrapping used by the VFrag adapter
         * supplies.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage {
          var __typename: String? = null
          // Only __typename is matched on this first pass over the object.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The fragment fields are read from the same object again
          reader.rewind()
          // The fragment adapter reads from the rewound start, so it sees the whole poster object,
          // including keys the first pass did not use.
          val __imagePresetFragment =
              ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
              customScalarAdapters)
          return de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage(
            __typename = __typename!!,
            imagePresetFragment = __imagePresetFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: de.dradatec.miasanmia.fanapp.fragment.VFrag.PosterImage,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields go into the same object right after __typename, with no nested
          // name, matching how fromJson reads both from one object.
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
              customScalarAdapters, value.imagePresetFragment)
        }
    }
}
