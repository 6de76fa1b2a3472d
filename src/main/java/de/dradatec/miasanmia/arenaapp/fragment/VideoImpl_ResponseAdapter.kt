/*
 * Converts the Video fragment of a GraphQL response between JSON and Kotlin objects through
 * Apollo's Adapter interface. The Video adapter reads each field into a nullable local, hands
 * nested objects to the Link, PosterImage and Tag adapters, and then builds the result, so the
 * order of fields in the input does not matter. Link and PosterImage read only __typename and then
 * rewind the reader, so that an imported fragment adapter can read the same object again from its
 * start. Every toJson writes its fields in one fixed order, whatever order they were read in.
 */
package de.dradatec.miasanmia.arenaapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.VideoType
import de.dradatec.miasanmia.type.adapter.VideoType_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter

@StabilityInferred(parameters = 1)
object VideoImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Link : Adapter<de.dradatec.miasanmia.arenaapp.fragment.Video.Link> {
    /**
     * The first pass only picks up __typename. The rewind is needed because ArenaLink's adapter
     * has to see the whole object, including the fields this loop skipped; without it, that
     * adapter would start where the loop stopped. If __typename never appears, the !! throws a
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.arenaapp.fragment.Video.Link {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()

      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.arenaapp.fragment.Video.Link(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    /**
     * No object is opened here: the caller's obj wrapper opens it. The ArenaLink fields are
     * therefore written into the same JSON object as __typename, which flattens the fragment back
     * into its parent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.arenaapp.fragment.Video.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }

    /**
     * The position of each name is the index that selectName returns, and it must match the when
     * branches above. Reordering this list without changing the branches would send values to the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  @StabilityInferred(parameters = 0)
  object PosterImage : Adapter<de.dradatec.miasanmia.arenaapp.fragment.Video.PosterImage> {
    /**
     * This works like Link.fromJson, except that after the rewind the full object goes to the
     * image preset fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.arenaapp.fragment.Video.PosterImage {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()

      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.arenaapp.fragment.Video.PosterImage(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.arenaapp.fragment.Video.PosterImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  @StabilityInferred(parameters = 0)
  object Tag : Adapter<de.dradatec.miasanmia.arenaapp.fragment.Video.Tag> {
    /**
     * Tag carries no fragment, so it reads straight through with no rewind. All three fields are
     * required. If a name appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.arenaapp.fragment.Video.Tag {
      var key: String? = null
      var name: String? = null
      var channelId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.arenaapp.fragment.Video.Tag(
        key = key!!,
        name = name!!,
        channelId = channelId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.arenaapp.fragment.Video.Tag) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }

    /**
     * Indices 0, 1 and 2 here must match the three when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("key", "name", "channelId")
  }

  @StabilityInferred(parameters = 0)
  object Video : Adapter<de.dradatec.miasanmia.arenaapp.fragment.Video> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.arenaapp.fragment.Video {
      var id: String? = null
      var kalturaId: String? = null
      var duration: Int? = null
      var link: de.dradatec.miasanmia.arenaapp.fragment.Video.Link? = null
      var posterImage: de.dradatec.miasanmia.arenaapp.fragment.Video.PosterImage? = null
      var tags: List<de.dradatec.miasanmia.arenaapp.fragment.Video.Tag>? = null
      var videoType: VideoType? = null
      var title: String? = null
      var subtitle: String? = null
      var caption: String? = null
      // The field is typed Any? because NullableAnyAdapter returns the raw JSON value rather than
      // a parsed date.
      var publicationDate: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          // Passing true makes obj buffer the nested object, which the rewind inside Link.fromJson
          // depends on.
          3 -> link = Link.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null here yields a null posterImage instead of calling into
          // PosterImage.fromJson.
          4 -> posterImage = PosterImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list and its elements are both non-null. Tag does no rewind, so obj is called
          // without buffering.
          5 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          6 -> videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, kalturaId, duration, link, tags, videoType and title are required. For example, a
      // response without "title" passes the loop but throws a NullPointerException here. A missing
      // subtitle, caption, posterImage or publicationDate simply stays null.
      return de.dradatec.miasanmia.arenaapp.fragment.Video(
        id = id!!,
        kalturaId = kalturaId!!,
        duration = duration!!,
        link = link!!,
        posterImage = posterImage,
        tags = tags!!,
        videoType = videoType!!,
        title = title!!,
        subtitle = subtitle,
        caption = caption,
        publicationDate = publicationDate
      )
    }

    /**
     * Nullable fields are still written under their names, and the nullable adapters emit a JSON
     * null for them, so the output always contains all eleven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.arenaapp.fragment.Video) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("kalturaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)

      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("link")
      // The buffered obj wrapper here mirrors the one used when reading, so the nested link object
      // is opened and closed around Link.toJson.
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)

      writer.name("posterImage")
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.posterImage)

      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)

      writer.name("videoType")
      VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
    }

    /**
     * Indices 0 through 10 must line up with the eleven when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "kalturaId", "duration", "link", "posterImage", "tags", "videoType", "title", "subtitle", "caption", "publicationDate")
  }
}
