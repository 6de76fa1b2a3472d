/*
 * Converts FanappContentImage values to and from GraphQL response JSON with Apollo's JsonReader
 * and JsonWriter. The FanappContentImage adapter reads id, title and image by name, and passes the
 * image object to the nested Image adapter wrapped as a buffered object. Image reads __typename,
 * rewinds, and lets the FanappImagePresetFragment adapter read the same object again, so both
 * share one JSON object. Writing mirrors that split.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FanappContentImageImpl_ResponseAdapter {
  object Image : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentImage.Image> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass keeps only __typename and stops on any other selectName result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappContentImage.Image {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of this object so the fragment adapter sees every field. It
      // relies on the buffering that obj(true) adds where FanappContentImage calls this adapter.
      reader.rewind()

      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)

      // A response without __typename makes the !! throw NullPointerException.
      return de.dradatec.graphql.fragments.fragment.FanappContentImage.Image(
         __typename = __typename!!,
         fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappContentImage.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as __typename, not into a nested one.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  object FanappContentImage : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "image"
    )

    /**
     * Fields may come in any order. A missing id or image makes its !! below throw, while a
     * missing title stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappContentImage {
      var id: String? = null
      var title: String? = null
      var image: de.dradatec.graphql.fragments.fragment.FanappContentImage.Image? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return de.dradatec.graphql.fragments.fragment.FanappContentImage(
         id = id!!,
         title = title,
         image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappContentImage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }
}
