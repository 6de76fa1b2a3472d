/*
 * Converts content block objects in GraphQL JSON responses to and from ContentBlockFragment
 * values, using Apollo's Adapter interface. The top-level adapter reads only __typename, then, for
 * each of seven block kinds whose type condition matches, rewinds the reader and hands the whole
 * object to a nested branch adapter. Each branch adapter reads __typename again, rewinds once more
 * and lets a fragment adapter decode the fields, wrapping the result together with the type name.
 * Writing runs the other way: the type name first, then every non-null branch adds its fields to
 * the same open object. The objects keep no state besides constant name lists, so reading depends
 * only on the reader being able to rewind to the start of the current object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 1)
public object ContentBlockFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object ContentBlockFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment> {
    /**
     * Positions in this list are what selectName returns, so index 0 stands for __typename and the
     * when branches below depend on that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds the value in two passes: first only __typename is pulled from the object, then each
     * branch whose type condition holds re-reads the object through its own adapter. No field
     * other than __typename is read in the first pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment {
      // All branch fields start null and stay null unless their type condition matches, which is
      // how the result records the kind of block.
      var __typename: String? = null
      var onFeaturedNews: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews? = null
      var onTeaserCollection: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection? = null
      var onVideo: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo? = null
      var onInfoCards: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards? = null
      var onTagCollection: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection? = null
      var onMarkdownText: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnMarkdownText? = null
      var onAccordion: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnAccordion? = null
      // Loops while selectName returns 0; any other result breaks out, so reading stops at the
      // first name that is not __typename and the rest of the object is left unread.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when no __typename was read before the loop stopped; without
      // it no type condition below could be checked.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each matching inline fragment re-reads the same object from the start.
      if (possibleTypes("FeaturedNews").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeaturedNews = OnFeaturedNews.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TeaserCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTeaserCollection = OnTeaserCollection.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("InfoCards").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInfoCards = OnInfoCards.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TagCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTagCollection = OnTagCollection.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAccordion = OnAccordion.fromJson(reader, customScalarAdapters)
      }
      // The raw __typename is kept in the result whether or not any branch matched.
      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment(
          __typename = __typename,
          onFeaturedNews = onFeaturedNews,
          onTeaserCollection = onTeaserCollection,
          onVideo = onVideo,
          onInfoCards = onInfoCards,
          onTagCollection = onTagCollection,
          onMarkdownText = onMarkdownText,
          onAccordion = onAccordion
      )
    }

    /**
     * Writes the fields into the object the writer already has open; no beginObject or endObject
     * is called here, so the caller must open and close the object around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment
    ) {
      // The type name is written first, before any branch fields.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null branches write nothing, so a value with no matching branch serializes to its
      // __typename alone. Each non-null branch adds its own __typename and fragment fields to the
      // same object.
      if (value.onFeaturedNews != null) {
        OnFeaturedNews.toJson(writer, customScalarAdapters, value.onFeaturedNews)
      }
      if (value.onTeaserCollection != null) {
        OnTeaserCollection.toJson(writer, customScalarAdapters, value.onTeaserCollection)
      }
      if (value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }
      if (value.onInfoCards != null) {
        OnInfoCards.toJson(writer, customScalarAdapters, value.onInfoCards)
      }
      if (value.onTagCollection != null) {
        OnTagCollection.toJson(writer, customScalarAdapters, value.onTagCollection)
      }
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
      if (value.onAccordion != null) {
        OnAccordion.toJson(writer, customScalarAdapters, value.onAccordion)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnFeaturedNews : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename in the same way as the outer adapter, then hands the whole object to the
     * fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed __typename and may have stopped partway, so the reader goes back
      // to the first field before the fragment adapter reads the object.
      reader.rewind()
      val featuredNewsFragment =
          FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.fromJson(reader,
          customScalarAdapters)

      // The !! throws NullPointerException when no __typename was read; the outer adapter's check
      // covers that path, but calling this adapter directly on an object without __typename fails
      // here.
      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews(
          __typename = __typename!!,
          featuredNewsFragment = featuredNewsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnFeaturedNews
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow the type name in the same object; as in the outer toJson, no
      // nested object is opened.
      FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.toJson(writer,
          customScalarAdapters, value.featuredNewsFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnTeaserCollection : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding here is what lets the fragment adapter start from the first field even though
      // __typename was already consumed.
      reader.rewind()
      val teaserCollectionFragment =
          TeaserCollectionFragmentImpl_ResponseAdapter.TeaserCollectionFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection(
          __typename = __typename!!,
          teaserCollectionFragment = teaserCollectionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTeaserCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeaserCollectionFragmentImpl_ResponseAdapter.TeaserCollectionFragment.toJson(writer,
          customScalarAdapters, value.teaserCollectionFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnVideo : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment adapter reads the full object, __typename included if it selects it, starting
      // from the rewound position.
      val videoContentBlockFragment =
          VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo(
          __typename = __typename!!,
          videoContentBlockFragment = videoContentBlockFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.toJson(writer,
          customScalarAdapters, value.videoContentBlockFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnInfoCards : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val infoCardsFragment =
          InfoCardsFragmentImpl_ResponseAdapter.InfoCardsFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards(
          __typename = __typename!!,
          infoCardsFragment = infoCardsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnInfoCards
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are appended after the branch's own __typename in the object the outer
      // toJson is writing.
      InfoCardsFragmentImpl_ResponseAdapter.InfoCardsFragment.toJson(writer, customScalarAdapters,
          value.infoCardsFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnTagCollection : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after __typename and could miss
      // fields it expects at the start.
      reader.rewind()
      val tagCollectionFragment =
          TagCollectionFragmentImpl_ResponseAdapter.TagCollectionFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection(
          __typename = __typename!!,
          tagCollectionFragment = tagCollectionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnTagCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TagCollectionFragmentImpl_ResponseAdapter.TagCollectionFragment.toJson(writer,
          customScalarAdapters, value.tagCollectionFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnMarkdownText : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnMarkdownText> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnMarkdownText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val markdownTextFragment =
          MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.fromJson(reader,
          customScalarAdapters)

      // The type name read here is the same one the outer adapter already checked, read a second
      // time from the rewound object.
      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnMarkdownText(
          __typename = __typename!!,
          markdownTextFragment = markdownTextFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnMarkdownText
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.toJson(writer,
          customScalarAdapters, value.markdownTextFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnAccordion : Adapter<de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnAccordion> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnAccordion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind restores the reader to the object's first field so the AccordionFragment
      // adapter reads the whole object.
      reader.rewind()
      val accordionFragment =
          AccordionFragmentImpl_ResponseAdapter.AccordionFragment.fromJson(reader,
          customScalarAdapters)

      // Pairs the type name with the decoded accordion value; the !! fails with
      // NullPointerException if __typename was absent.
      return de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnAccordion(
          __typename = __typename!!,
          accordionFragment = accordionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment.OnAccordion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the accordion fields directly after the type name, into the object the caller holds
      // open.
      AccordionFragmentImpl_ResponseAdapter.AccordionFragment.toJson(writer, customScalarAdapters,
          value.accordionFragment)
    }
  }
}
