package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScriptletFragmentImpl_ResponseAdapter {
  object ScriptletFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.ScriptletFragment> {
    /**
     * The when branches 0 to 2 follow this order, so reordering it mismaps fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "content")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.fanapp.fragment.ScriptletFragment {
      var _id: String? = null
      var _title: String? = null
      var _content: String? = null
      // Reading stops when selectName returns no index into RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or content throws NullPointerException here, while an absent title stays
      // null.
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      // A null title is still written, as JSON null, so the key is always present.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("content")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
