/*
 * Reads and writes the scriptlet fragment's JSON object, mapping four keys to the model's
 * constructor and back. fromJson collects values by each key's position in RESPONSE_NAMES and then
 * enforces the required ones; toJson writes the same keys in list order.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.adapter.ContentBlockType_ResponseAdapter

object FanappScriptletFragmentImpl_ResponseAdapter {
  object FanappScriptletFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappScriptletFragment> {
    /**
     * The position here picks the when branch in fromJson; for example, "contentBlockType" is
     * index 2 and is decoded by the enum's response adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "content",
      "contentBlockType",
      "title"
    )

    /**
     * Stops at the first selectName result outside 0..3. id, content and contentBlockType are
     * required, so a missing one makes its !! throw a NullPointerException, while title stays null
     * if it is absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappScriptletFragment {
      var id: String? = null
      var content: String? = null
      var contentBlockType: ContentBlockType? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappScriptletFragment(
        id = id!!,
        content = content!!,
        contentBlockType = contentBlockType!!,
        title = title
      )
    }

    /**
     * title is written even when it is null, so the output always carries all four keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappScriptletFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
