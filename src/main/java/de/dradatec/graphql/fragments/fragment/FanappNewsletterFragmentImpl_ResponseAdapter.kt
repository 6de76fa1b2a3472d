/*
 * Converts the newsletter fragment between Apollo JSON streams and its Kotlin data classes, with
 * one adapter object for each object type in the response. The top-level adapter reads the scalar
 * fields itself. It hands disclaimerHtml, backgroundImage and each types entry to the nested
 * adapters through obj(), nullable() and list() wrappers. toJson writes fields in RESPONSE_NAMES
 * order, and fromJson throws a NullPointerException when a non-nullable field never appears.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FanappNewsletterFragmentImpl_ResponseAdapter {
  object FanappNewsletterFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment> {
    /**
     * selectName returns positions in this list, so the when branches in fromJson depend on this
     * exact order; inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "disclaimerHtml",
      "backgroundImage",
      "types"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment {
      // Every field starts as null so that, after the loop, a field absent from the JSON stays
      // null; nullable fields keep that null, and required ones are forced with !!.
      var _id: String? = null
      var _title: String? = null
      var _disclaimerHtml: de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.DisclaimerHtml? =
          null
      var _backgroundImage:
          de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.BackgroundImage? = null
      var _types: List<de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.Type>? = null
      // Fields are taken in whatever order the server sends them, and the loop stops once
      // selectName returns no index from the list, which happens when the object has no more
      // fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _disclaimerHtml =
              DisclaimerHtml.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, and BackgroundImage.fromJson needs that because
          // it rewinds the reader to read the same object a second time.
          3 -> _backgroundImage =
              BackgroundImage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // An empty JSON array gives an empty list, but a missing types key leaves _types null,
          // so the !! below throws.
          4 -> _types = Type.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"n1","types":[]} this builds id n1, an empty types list, and null title,
      // disclaimerHtml and backgroundImage.
      return de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment(
        id = _id!!,
        title = _title,
        disclaimerHtml = _disclaimerHtml,
        backgroundImage = _backgroundImage,
        types = _types!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("disclaimerHtml")
      DisclaimerHtml.obj().nullable().toJson(writer, customScalarAdapters,
          value.disclaimerHtml)
      writer.name("backgroundImage")
      BackgroundImage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)
      writer.name("types")
      Type.obj().list().toJson(writer, customScalarAdapters, value.types)
    }
  }

  /**
   * The disclaimer object has one required html field; if it is missing, the !! throws when the
   * object is built.
   */
  object DisclaimerHtml :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.DisclaimerHtml> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "html"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.DisclaimerHtml {
      var _html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.DisclaimerHtml(
        html = _html!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.DisclaimerHtml
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * A background image is read in two passes over the same JSON object: first only __typename,
   * then, after a rewind, the whole object through the image preset fragment adapter. The rewind
   * depends on the buffered reader that obj(true) in the parent adapter supplies.
   */
  object BackgroundImage :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.BackgroundImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.BackgroundImage {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the fields already consumed
      // while searching for __typename and could miss them.
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.BackgroundImage(
        __typename = _typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.BackgroundImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The remaining fields go to the image preset fragment adapter, which mirrors the second
      // pass of fromJson.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * Both key and title are required, and the parent's list adapter calls this once for each array
   * element.
   */
  object Type : Adapter<de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.Type> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.Type {
      var _key: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.Type(
        key = _key!!,
        title = _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappNewsletterFragment.Type
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
