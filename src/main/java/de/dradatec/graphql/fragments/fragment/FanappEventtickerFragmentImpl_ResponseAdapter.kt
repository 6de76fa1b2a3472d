/*
 * Reads and writes FanappEventtickerFragment as a flat JSON object of four strings. fromJson
 * collects the fields by name in whatever order they arrive, then builds the data class. toJson
 * writes them back in a fixed order: id, title, introduction, eventtickerId.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FanappEventtickerFragmentImpl_ResponseAdapter {
  object FanappEventtickerFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappEventtickerFragment> {
    /**
     * The index of each name here is the branch number matched in fromJson. Reordering this list
     * without changing the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "introduction",
      "eventtickerId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappEventtickerFragment {
      var id: String? = null
      var title: String? = null
      var introduction: String? = null
      var eventtickerId: String? = null

      // Any selectName result outside 0..3 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> introduction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> eventtickerId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // id and eventtickerId use !!, so a response missing either throws NullPointerException. An
      // absent title or introduction stays null.
      return de.dradatec.graphql.fragments.fragment.FanappEventtickerFragment(
         id = id!!,
         title = title,
         introduction = introduction,
         eventtickerId = eventtickerId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappEventtickerFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      // NullableStringAdapter writes a JSON null for a missing title rather than leaving the name
      // out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("introduction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.introduction)

      writer.name("eventtickerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventtickerId)
    }
  }
}
