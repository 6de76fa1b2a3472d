/*
 * Converts featured-news JSON to and from FeaturedNewsFragment values, with one Adapter object per
 * nested shape. The top adapter reads hero through Hero and news as a list through New. Hero reads
 * nullable strings plus Image and Link. New, Image and Link read only __typename, then rewind and
 * pass the same object to a fragment adapter from another file, so they are wrapped with obj(true)
 * to make them re-readable. Writing mirrors reading, and each obj() wrapper opens and closes its
 * nested object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeaturedNewsFragmentImpl_ResponseAdapter {
  object FeaturedNewsFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment> {
    /**
     * Keys that selectName matches by index; their order must match the when branches below, so
     * index 0 is hero and 1 is news.
     */
    val RESPONSE_NAMES: List<String> = listOf("hero", "news")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment {
      var _hero: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero? = null
      var _news: List<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New>? = null
      // selectName returns the index of the next listed key; any other result ends the loop, which
      // is how reading stops at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hero = Hero.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each news item because New rewinds the reader to parse the same item
          // a second time; list() maps the JSON array element by element.
          1 -> _news = New.obj(
              true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if hero or news never appeared, the !! throws a
      // NullPointerException instead of building a partial fragment.
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment(
          hero = _hero!!,
          news = _news!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment,
    ) {
      writer.name("hero")
      Hero.obj().toJson(writer, customScalarAdapters, value.hero)

      writer.name("news")
      New.obj(
          true).list().toJson(writer, customScalarAdapters, value.news)
    }
  }

  object Hero : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "paragraph", "image", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero {
      var _title: String? = null
      var _subtitle: String? = null
      var _paragraph: String? = null
      var _image: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image? = null
      var _link: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paragraph = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image is required (checked with !! below) but still buffered, since the Image adapter
          // rewinds.
          3 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null link, so a hero without a link is accepted.
          4 -> _link = Link.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only image is forced non-null; the three strings and link stay null when absent or null in
      // the response.
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero(
          title = _title,
          subtitle = _subtitle,
          paragraph = _paragraph,
          image = _image!!,
          link = _link
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Hero,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("paragraph")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paragraph)

      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)

      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object New : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New> {
    /**
     * Only __typename is read directly here; the other keys are left to the rewind pass below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves back to the start of this buffered object, so TeaserFragment's adapter sees
      // all its keys, __typename included, and fills the nested fragment.
      val teaserFragment = reader.rewind().let { TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters) }
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New(
          __typename = __typename!!,
          teaserFragment = teaserFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.New,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object as __typename, not as a nested
      // object, matching how fromJson reads them from one object.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }

  object Image : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as in New: after __typename, the buffered image object is
      // parsed again by the ImagePresetFragment adapter.
      val imagePresetFragment = reader.rewind().let { ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters) }
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image(
          __typename = __typename!!,
          imagePresetFragment = imagePresetFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go directly after __typename in the same object; the enclosing obj()
      // wrapper opens and closes it.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as in New; a link object lacking __typename still throws at
      // the !! below, after the fragment has been parsed.
      val linkFragment = reader.rewind().let { LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters) }
      return de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link(
          __typename = __typename!!,
          linkFragment = linkFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the LinkFragment's fields flat alongside __typename.
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters, value.linkFragment)
    }
  }
}
