/*
 * Converts FanappTagCollectionFragment to and from JSON and hands each element of the tags array
 * to the Tag adapter. The outer adapter wraps Tag in obj() for each element's braces and in list()
 * for the surrounding array. It builds the same chain in fromJson and toJson, so reading and
 * writing stay symmetric. Tag gets an unbuffered obj() because, unlike adapters that rewind the
 * reader, it reads each object only once.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RemoveRedundantQualifierName",
)
object FanappTagCollectionFragmentImpl_ResponseAdapter {
  object FanappTagCollectionFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment> {
    /**
     * The position in this list drives the when branches: 0 is title, 1 is subtitle and 2 is tags.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "tags",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment {
      var _title: String? = null
      var _subtitle: String? = null
      var _tags: List<de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment.Tag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads the whole array and obj() reads each element's object through
          // Tag.fromJson, so an empty array gives an empty list.
          2 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only tags is required: title and subtitle stay null when missing, but a missing tags key
      // makes !! throw.
      return de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment(
        title = _title,
        subtitle = _subtitle,
        tags = _tags!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("tags")
      // Writes tags as an array with one object per element, each written through Tag.toJson.
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)

    }
  }

  object Tag : Adapter<de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment.Tag> {
    /**
     * Index 0 is key and index 1 is name in the branches of fromJson below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment.Tag {
      var _key: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both key and name are required, so a tag object missing either throws here, and the
      // exception ends the read of the whole collection.
      return de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment.Tag(
        key = _key!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragment.Tag) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

    }
  }
}
