/*
 * Converts a video content block between its JSON response form and VideoContentBlockFragment, in
 * both directions. The outer adapter reads the fields by name and builds the object, handing the
 * nested "video" object to the Video adapter. That adapter reads __typename, rewinds, and lets the
 * VideoFragment adapter read the same object again. Writing mirrors this, putting the
 * VideoFragment fields after __typename in one JSON object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VideoContentBlockFragmentImpl_ResponseAdapter {
  object VideoContentBlockFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "subtitle", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment {
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var video: de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video? = null
      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, so "video" maps to 3; the else
        // branch ends the loop once no listed name comes back.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Video in a buffered object adapter, which the rewind inside
          // Video.fromJson depends on.
          3 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and video are required, so a response missing either throws at the !!, while title and
      // subtitle may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment(
        id = id!!,
        title = title,
        subtitle = subtitle,
        video = video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment,
    ) {
      // Only names and values are written here; the surrounding begin and end of the object come
      // from the caller.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked up in this pass; every other field is left for the fragment
          // adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read again from the start of the same object
      reader.rewind()
      // The fragment adapter consumes the whole object, including __typename again.
      val videoFragment = VideoFragmentImpl_ResponseAdapter.VideoFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video(
        __typename = __typename!!,
        videoFragment = videoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment.Video,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, keeping the output
      // flat like the response.
      VideoFragmentImpl_ResponseAdapter.VideoFragment.toJson(writer, customScalarAdapters,
          value.videoFragment)
    }
  }
}
