/*
 * Converts the JSON of a video record to and from FanappVideoDataFragment objects, with one
 * Adapter object per nesting level. The top adapter reads twelve fields and passes the poster
 * image, the link and each tag to the nested adapters, and Tag in turn passes its link to Link1.
 * PosterImage and Link read only __typename, then rewind the reader so the image preset and link
 * fragment adapters can read the same JSON object again. Writing emits the fields in the same
 * order as RESPONSE_NAMES, through the same adapter chains that reading uses.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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
import de.dradatec.graphql.type.VideoType
import de.dradatec.graphql.type.adapter.VideoType_ResponseAdapter

object FanappVideoDataFragmentImpl_ResponseAdapter {
  object FanappVideoDataFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment> {
    /**
     * A name's index in this list is the selectName result that fromJson's branches match, so 'id'
     * is 0 and 'tags' is 11. Reordering or inserting a name shifts every branch after it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "kalturaId", "title", "subtitle", "caption", "duration", "liveStream", "videoType", "publicationDate", "posterImage", "link", "tags")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment {
      // Every field starts as null. After the loop, a missing required field fails on its !! with
      // a NullPointerException, while nullable fields such as subtitle or posterImage simply stay
      // null.
      var __id: String? = null

      var __kalturaId: String? = null

      var __title: String? = null

      var __subtitle: String? = null

      var __caption: String? = null

      var __duration: Int? = null

      var __liveStream: Boolean? = null

      var __videoType: VideoType? = null

      var __publicationDate: Any? = null

      var __posterImage: de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.PosterImage?
          = null

      var __link: de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link? = null

      var __tags: List<de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Tag?>? = null

      // Fields may arrive in any order; each branch stores one value and the loop asks for the
      // next name. Any selectName result other than 0 through 11 takes the else branch, which
      // builds and returns the fragment.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __duration = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> __liveStream = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> __videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps publicationDate as whatever JSON value arrived, or null, with
          // no conversion in this adapter.
          8 -> __publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the poster image object so that PosterImage.fromJson can rewind and
          // read it twice; nullable() lets a JSON null come through as null.
          9 -> __posterImage =
              PosterImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // There is no nullable() here, and a link that never appears makes the !! in the else
          // branch throw.
          10 -> __link = Link.obj(true).fromJson(reader, customScalarAdapters)
          // Reads a list whose single entries may be null, so [null, {...}] gives a two-item list
          // with null first. The list itself is required by tags!! below.
          11 -> __tags = Tag.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else ->
              return de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment(
                  id = __id!!,
                  kalturaId = __kalturaId!!,
                  title = __title!!,
                  subtitle = __subtitle,
                  caption = __caption,
                  duration = __duration!!,
                  liveStream = __liveStream!!,
                  videoType = __videoType!!,
                  publicationDate = __publicationDate,
                  posterImage = __posterImage,
                  link = __link!!,
                  tags = __tags!!
              )
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment,
    ) {
      // Every name is written even when its value is null, following the RESPONSE_NAMES order.
      // Each value uses the same adapter chain as in fromJson.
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

      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)

      writer.name("posterImage")
      // Mirrors the reading chain, so a null poster image is written as null.
      PosterImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.posterImage)

      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)

      writer.name("tags")
      Tag.obj().nullable().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Reads one JSON object in two passes: first its own __typename, then the whole object again
   * through the image preset fragment adapter.
   */
  object PosterImage : Adapter<de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.PosterImage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.PosterImage {
      var __typename: String? = null

      // The loop stops at the first selectName result other than 0. Every remaining field is left
      // to the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() returns to the start of this object, so the fragment adapter also sees __typename
      // and every field the loop skipped. The caller's obj(true) provides the buffering this
      // needs.
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when the object had no __typename field.
      return de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.PosterImage(__typename =
          __typename!!,
          fanappImagePresetFragment = fanappImagePresetFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.PosterImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // There is no begin or end object call here. The fragment adapter writes its fields directly
      // after __typename, inside whatever object the caller opened.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * Uses the same two-pass pattern as PosterImage, with the link fragment adapter as the second
   * pass; in this file it is reached only through obj(true).
   */
  object Link : Adapter<de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the object so that FanappLinkFragment can read all of its
      // fields, including those the loop skipped.
      reader.rewind()
      val fanappLinkFragment =
          FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link(__typename =
          __typename!!,
          fanappLinkFragment = fanappLinkFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer,
          customScalarAdapters, value.fanappLinkFragment)
    }
  }

  /**
   * Reads a tag in a single pass with no rewind, which is why it is wrapped with obj() and not
   * obj(true). key, name and channelId are required, and link may be null.
   */
  object Tag : Adapter<de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "name", "channelId", "link")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Tag {
      var __key: String? = null

      var __name: String? = null

      var __channelId: String? = null

      var __link: de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Link1 is a separate, smaller shape that holds only an optional title; it is not read
          // by the Link adapter above.
          3 -> __link = Link1.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
              return de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Tag(key =
                  __key!!,
                  name = __name!!,
                  channelId = __channelId!!,
                  link = __link)
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Tag,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("link")
      Link1.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * title is its only field and may be null, so an object with no title field returns Link1(title
   * = null) and does not fail.
   */
  object Link1 : Adapter<de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link1> {
    private val RESPONSE_NAMES: List<String> = listOf("title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link1 {
      var __title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
              return de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link1(title =
                  __title)
        }
      }
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment.Link1,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
