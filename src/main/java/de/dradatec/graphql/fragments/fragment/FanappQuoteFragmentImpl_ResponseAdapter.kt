/*
 * Converts the quote fragment between JSON and its Kotlin model, using one adapter per nested
 * object. The top adapter reads the scalar fields itself and passes layoutImage and badge to the
 * nested adapters; LayoutImage in turn passes image to Image. Image and Badge read only
 * __typename, then rewind the reader so the image-preset fragment adapter can read the same object
 * again. That is why they are wrapped with obj(true), which buffers the object. Writing follows
 * the same tree, and each fragment's fields are written into the same object right after
 * __typename.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.type.Alignment
import de.dradatec.graphql.type.adapter.Alignment_ResponseAdapter

object FanappQuoteFragmentImpl_ResponseAdapter {
  object FanappQuoteFragment :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappQuoteFragment> {
    /**
     * The position in this list is the branch number in the when in fromJson. For example, a
     * "source" key yields 3 and lands in the source variable, so reordering the list without the
     * branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "quote",
      "source",
      "layoutImage",
      "badge"
    )

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop ends
     * at the first selectName result outside 0..5, and the model is built from whatever was
     * collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappQuoteFragment {
      var id: String? = null
      var title: String? = null
      var quote: String? = null
      var source: String? = null
      var layoutImage: de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.LayoutImage? = null
      var badge: de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Badge? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> quote = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object around LayoutImage's own reader, and nullable() turns a
          // JSON null into a null property without calling the adapter.
          4 -> layoutImage = LayoutImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Badge needs the buffered form obj(true) because Badge.fromJson rewinds the reader to
          // read the object a second time.
          5 -> badge = Badge.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, quote and source are required, so if any of them was absent, its !! throws a
      // NullPointerException. title, layoutImage and badge may stay null.
      return de.dradatec.graphql.fragments.fragment.FanappQuoteFragment(
        id = id!!,
        title = title,
        quote = quote!!,
        source = source!!,
        layoutImage = layoutImage,
        badge = badge
      )
    }

    /**
     * Writes only names and values, not the enclosing braces, in the same order as RESPONSE_NAMES.
     * Nullable fields are written even when null, so every key is always present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappQuoteFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)

      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("layoutImage")
      LayoutImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.layoutImage)

      writer.name("badge")
      Badge.obj(true).nullable().toJson(writer, customScalarAdapters, value.badge)
    }
  }

  object LayoutImage :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.LayoutImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "alignment",
      "image"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.LayoutImage {
      var alignment: Alignment? = null
      var image: de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> alignment = Alignment_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Image is buffered because Image.fromJson rewinds. It is not wrapped in nullable(), so
          // image is required here, and together with alignment it is checked by the !! in the
          // constructor call below.
          1 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.LayoutImage(
        alignment = alignment!!,
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.LayoutImage,
    ) {
      writer.name("alignment")
      Alignment_ResponseAdapter.toJson(writer, customScalarAdapters, value.alignment)

      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : Adapter<de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Image> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the buffered reader to the start of this object, so the preset fragment
      // adapter sees every key, including __typename already read and any keys the loop above did
      // not select.
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Image(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object after __typename, mirroring how
      // fromJson read both from one object.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  object Badge : Adapter<de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Badge> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Badge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same sequence as in Image: the badge object is read once for __typename and again, after
      // rewinding, as an image preset fragment.
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Badge(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappQuoteFragment.Badge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
