/*
 * Reads and writes TagFragment's three required string fields, key, name and channelId, as
 * name/value pairs inside a JSON object that is already open. toJson writes them in the same order
 * that RESPONSE_NAMES lists them.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableName", "unused", "RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableName", "ReplaceArrayOfWithLiteral", "UnnecessaryVariable", "SpellCheckingInspection")
public object TagFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object TagFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TagFragment> {
    /**
     * This order must match the when branches below: 0 is key, 1 is name, 2 is channelId.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "name",
      "channelId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TagFragment {
      var _key: String? = null
      var _name: String? = null
      var _channelId: String? = null

      // Loops until selectName returns an index outside this list, and a field that appears twice
      // keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required. For example, {"key":"k","name":"n"} leaves _channelId null, and
      // the !! throws a NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.TagFragment(
        key = _key!!,
        name = _name!!,
        channelId = _channelId!!
      )
    }

    /**
     * Writes no object braces, so the caller opens and closes the object around these pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.TagFragment) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
  }
}
