/*
 * Converts the JSON of a featured-news fragment to and from its data classes, with one adapter
 * object per nested type. The top adapter reads a required hero and a required list of news items.
 * The hero adapter reads three optional strings, a required image and an optional link. Image,
 * Link and New each capture __typename, then rewind the reader and hand the whole object to
 * another fragment adapter, so they are always wrapped with obj(true), which buffers the object so
 * the rewind can work. Writing mirrors reading, with keys in a fixed order.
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

object FanappFeaturedNewsFragmentImpl_ResponseAdapter {
  object FanappFeaturedNewsFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment> {
    /**
     * selectName answers with a position in this list, so 0 means hero and 1 means news.
     */
    private val RESPONSE_NAMES: List<String> = listOf("hero", "news")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment {
      var _hero: de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Hero? = null
      var _news: List<de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.New>? = null

      // Each pass consumes one listed key, and a repeated key overwrites the earlier value.
      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no keys
      // left, which falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hero = Hero.obj().fromJson(reader, customScalarAdapters)
          // Each news element is read buffered because New rewinds it to read it a second time as
          // a teaser fragment.
          1 -> _news = New.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required, so if either was absent, !! throws a NullPointerException instead
      // of building a partial fragment.
      return de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment(
        hero = _hero!!,
        news = _news!!
      )
    }

    /**
     * Emits only names and values, so the caller must already have opened the surrounding JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment) {
      writer.name("hero")
      Hero.obj().toJson(writer, customScalarAdapters, value.hero)

      writer.name("news")
      New.obj(true).list().toJson(writer, customScalarAdapters, value.news)
    }
  }

  object Hero : Adapter<de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Hero> {
    /**
     * Indices 0 to 4 map to title, subtitle, paragraph, image and link in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "paragraph", "image", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Hero {
      var _title: String? = null
      var _subtitle: String? = null
      var _paragraph: String? = null
      var _image: de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Image? = null
      var _link: de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Link? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // These three strings stay null when their key is missing or holds JSON null.
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paragraph = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // image is buffered because Image rewinds. link also goes through nullable(), so a JSON
          // null yields null instead of being read as an object.
          3 -> _image = FanappFeaturedNewsFragmentImpl_ResponseAdapter.Image.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _link = FanappFeaturedNewsFragmentImpl_ResponseAdapter.Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only image is checked with !!, and the other four fields may be null when absent.
      return de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Hero(
        title = _title,
        subtitle = _subtitle,
        paragraph = _paragraph,
        image = _image!!,
        link = _link
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Hero) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("paragraph")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paragraph)

      writer.name("image")
      // The same buffered wrapper is used for writing, so the nested object is written by the same
      // adapter shape that reads it.
      FanappFeaturedNewsFragmentImpl_ResponseAdapter.Image.obj(true).toJson(writer, customScalarAdapters, value.image)

      writer.name("link")
      FanappFeaturedNewsFragmentImpl_ResponseAdapter.Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object Image : Adapter<de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Image> {
    /**
     * Only __typename is read directly, and every other key is skipped here and picked up after
     * the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Image {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again from its start for the fragment's fields
      reader.rewind()
      // The image-preset adapter reads the rewound object from its start and sees every key,
      // including __typename. This depends on the buffered reader that obj(true) supplies.
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters) 

      // __typename is required, so a missing one throws at !!.
      return de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Image(
        __typename = _typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, without a key
      // of their own, matching how they were read.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * Follows the same read-twice pattern as Image, but delegates to the link fragment adapter.
   */
  object Link : Adapter<de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Link> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Link {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again from its start for the fragment's fields
      reader.rewind()
      // Needs the buffered reader from obj(true), which Hero supplies, to read the object again.
      val fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader, customScalarAdapters) 

      return de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Link(
        __typename = _typename!!,
        fanappLinkFragment = fanappLinkFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Link fields are merged into the current object with no wrapping key.
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer, customScalarAdapters, value.fanappLinkFragment)
    }
  }

  /**
   * Follows the read-twice pattern for each element of the news list, delegating to the teaser
   * fragment adapter.
   */
  object New : Adapter<de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.New> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.New {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again from its start for the fragment's fields
      reader.rewind()
      // The rewind works only because the list elements are read through New.obj(true).
      val fanappTeaserFragment = FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.fromJson(reader, customScalarAdapters) 

      return de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.New(
        __typename = _typename!!,
        fanappTeaserFragment = fanappTeaserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragment.New) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Teaser fields are written flat after __typename in the same element object.
      FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.toJson(writer, customScalarAdapters, value.fanappTeaserFragment)
    }
  }
}
