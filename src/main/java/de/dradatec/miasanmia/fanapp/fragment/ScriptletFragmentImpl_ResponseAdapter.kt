/*
 * Converts ScriptletFragment values to and from JSON. Reading collects id, title and content in
 * any order until no listed name matches, then builds the value. Writing emits the three fields in
 * a fixed order, and writes title as null when it is absent.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object ScriptletFragmentImpl_ResponseAdapter {
  object ScriptletFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.ScriptletFragment> {
    /**
     * The position of each name is the index selectName returns and the when branches test.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "content")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.fanapp.fragment.ScriptletFragment {
      var _id: String? = null
      var _title: String? = null
      var _content: String? = null
      // If a name appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or content throws through !!, while a missing title simply stays null.
      return de.dradatec.miasanmia.fanapp.fragment.ScriptletFragment(
        id = _id!!,
        title = _title,
        content = _content!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.ScriptletFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
