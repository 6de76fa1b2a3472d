/*
 * Converts TagCollectionFragment data to and from response JSON. The outer adapter reads title,
 * subtitle and a tags array, passing each array element to the nested Tag adapter wrapped by obj()
 * and list(). Both toJson methods write the same fields in the same order. Both fromJson methods
 * expect the reader to be inside an object that is already open, and both toJson methods write
 * only name/value pairs, leaving the braces to whatever wraps them.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
@Suppress("RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableName", "unused", "RedundantVisibilityModifier", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableName", "ReplaceArrayOfWithLiteral", "UnnecessaryVariable", "SpellCheckingInspection")
public object TagCollectionFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Tag : Adapter<de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment.Tag> {
    /**
     * The when branches in fromJson depend on this order: selectName reports key as index 0 and
     * name as index 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment.Tag {
      var _key: String? = null
      var _name: String? = null

      // Reads fields until selectName returns an index outside the list, so the fields may arrive
      // in any order, and a repeated field overwrites the earlier value. For example,
      // {"key":"k1","name":"Fans"} runs branch 0 and then branch 1, giving Tag(key="k1",
      // name="Fans").
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so if either was not seen, the !! throws a NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment.Tag(
        key = _key!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment.Tag) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  @StabilityInferred(parameters = 0)
  public object TagCollectionFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "tags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment {
      var _title: String? = null
      var _subtitle: String? = null
      var _tags: List<de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment.Tag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes each element object around Tag.fromJson, and list() repeats
          // this for every array entry, so an empty array yields an empty list.
          2 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing title or subtitle stays null, but a missing tags field makes the !! throw.
      return de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment(
        title = _title,
        subtitle = _subtitle,
        tags = _tags!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
