/*
 * Reads and writes a video content block as JSON. The outer adapter walks the block's keys,
 * passing the enum to ContentBlockType_ResponseAdapter and the nested object to the Video adapter.
 * Video reads __typename, rewinds, and hands the same object to the video data fragment adapter,
 * so both values come from one JSON object. Writing mirrors this, with the fragment's keys written
 * into the same object after __typename.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.adapter.ContentBlockType_ResponseAdapter

public object FanappVideoContentBlockFragmentImpl_ResponseAdapter {
  /**
   * @see FanappVideoContentBlockFragment
   */
  public object FanappVideoContentBlockFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment> {
    /**
     * The indices here must line up with the when branches in fromJson; for example, 4 selects
     * video.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("contentBlockType", "id", "title", "subtitle", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      var _video: de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment.Video? =
          null
      // Keys may come in any order, and each match fills one local; the loop ends when selectName
      // gives no index from the list.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) handles the surrounding braces and buffers the object, which Video.fromJson
          // needs for its rewind().
          4 -> _video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // contentBlockType, id and video are required, so a missing one throws at its !!, while
      // title and subtitle may stay null.
      return de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        title = _title,
        subtitle = _subtitle,
        video = _video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("video")
      // This uses the same obj(true) wrapper as on read, so the nested object is opened and closed
      // around Video.toJson.
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * @see Video
   */
  public object Video : Adapter<de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment.Video> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment.Video {
      var __typename: String? = null
      // Only __typename is picked out here; the fragment adapter reads the object's keys again
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again from its start for the fragment's fields
      reader.rewind()
      val fanappVideoDataFragment = FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment.Video(
        __typename = __typename!!,
        fanappVideoDataFragment = fanappVideoDataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment.Video,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened here, so the fragment's keys land beside __typename in the same
      // JSON object that obj(true) wraps.
      FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.toJson(writer, customScalarAdapters, value.fanappVideoDataFragment)
    }
  }
}
