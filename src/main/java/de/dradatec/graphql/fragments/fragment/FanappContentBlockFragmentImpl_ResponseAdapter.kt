/*
 * Converts a content block between JSON and its Kotlin model by choosing a branch from the block's
 * __typename. The top adapter reads __typename and then checks it against seven type names. For
 * each match it rewinds the reader and passes the same object to the matching On… adapter, which
 * reads __typename again, rewinds once more and hands the remaining fields to a fragment adapter
 * defined in another file. Reading needs a rewindable JsonReader already positioned inside the
 * object, and writing needs the caller to have opened the object, because no method here begins or
 * ends one.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter

/**
 * None of these objects holds mutable state, only a private read-only name list, so one instance
 * of each serves every call.
 */
object FanappContentBlockFragmentImpl_ResponseAdapter {
  // Reads the __typename and then each inline fragment whose type condition matches it
  object FanappContentBlockFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment> {
    /**
     * selectName returns 0 for __typename because it sits at index 0, so the when branch on 0 must
     * stay in step with this list's order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the object once to find __typename. The seven names checked below are distinct and
     * __typename can equal only one of them, so at most one branch reads the object a second time.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment {
      // Stays null if the object has no __typename field, and the check below turns that into an
      // exception.
      var __typename: String? = null
      // The loop continues while selectName returns 0 and stops on any other result. The rewinds
      // below give the branch adapters the object's fields again, including any this loop passed
      // over.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If __typename appears more than once, each read overwrites the last, so the final
          // value wins.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no branch can be chosen, so reading stops with IllegalStateException
      // instead of returning a block with no type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Begin fetch onFeaturedNews if matched type condition
      val onFeaturedNews = if (
        possibleTypes("FeaturedNews").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // The loop may have left the reader partway through or at the end of the object. Rewinding
        // returns it to the object's start so OnFeaturedNews sees every field. For example, with
        // __typename "FeaturedNews" only this check passes and the other six branches stay null.
        reader.rewind()
        OnFeaturedNews.fromJson(reader, customScalarAdapters)
      } else {
        // Null means the block is not of this type, and toJson writes nothing for a null branch.
        null
      }

      // Begin fetch onTeaserCollection if matched type condition
      val onTeaserCollection = if (
        possibleTypes("TeaserCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // The rewind must come before the branch read, since the branch adapter reads from
        // wherever the reader currently is.
        reader.rewind()
        OnTeaserCollection.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Begin fetch onVideo if matched type condition
      val onVideo = if (
        possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // A single-name possibleTypes evaluates true only when __typename is exactly "Video". A
        // different spelling or casing does not match and leaves onVideo null.
        reader.rewind()
        OnVideo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Begin fetch onInfoCards if matched type condition
      val onInfoCards = if (
        possibleTypes("InfoCards").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // The same match-rewind-read pattern applies to InfoCards, and a non-matching __typename
        // leaves onInfoCards null.
        reader.rewind()
        OnInfoCards.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Begin fetch onTagCollection if matched type condition
      val onTagCollection = if (
        possibleTypes("TagCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        reader.rewind()
        OnTagCollection.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Begin fetch onMarkdownText if matched type condition
      val onMarkdownText = if (
        possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        reader.rewind()
        OnMarkdownText.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Begin fetch onAccordion if matched type condition
      val onAccordion = if (
        possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // Accordion is the last of the seven checks. The order of the checks does not change the
        // result, because at most one can pass.
        reader.rewind()
        OnAccordion.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // If __typename matches none of the seven names, the block keeps only __typename and every
      // branch field is null.
      return de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment(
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
     * Writes into an object the caller has already begun, and the caller must also close it
     * afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null branch adds its own fields, starting with its own __typename, to the same
      // object after the __typename written above.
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

  /**
   * Reads a FeaturedNews block as its __typename plus the fields that
   * FanappFeaturedNewsFragmentImpl_ResponseAdapter handles.
   */
  object OnFeaturedNews : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnFeaturedNews> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The top adapter calls this after a rewind, so the reader starts at the object's first field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnFeaturedNews {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above may have passed over fields the nested fragment needs, so the reader goes
      // back to the object's start before delegating.
      reader.rewind()
      val fanappFeaturedNewsFragment = FanappFeaturedNewsFragmentImpl_ResponseAdapter.FanappFeaturedNewsFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the field was missing. On the path through the
      // top adapter the field was already found in this same object.
      return de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnFeaturedNews(
        __typename = __typename!!,
        fanappFeaturedNewsFragment = fanappFeaturedNewsFragment
      )
    }

    /**
     * Mirrors fromJson. It writes __typename first, then the nested fragment writes its fields
     * into the same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnFeaturedNews) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappFeaturedNewsFragmentImpl_ResponseAdapter.FanappFeaturedNewsFragment.toJson(writer, customScalarAdapters, value.fanappFeaturedNewsFragment)
    }
  }

  /**
   * Same two-step read as OnFeaturedNews, with the fields delegated to
   * FanappTeaserCollectionFragmentImpl_ResponseAdapter.
   */
  object OnTeaserCollection : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnTeaserCollection> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnTeaserCollection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the teaser collection adapter would start where the __typename loop
      // stopped.
      reader.rewind()
      val fanappTeaserCollectionFragment = FanappTeaserCollectionFragmentImpl_ResponseAdapter.FanappTeaserCollectionFragment.fromJson(reader, customScalarAdapters)

      // Fails with NullPointerException if __typename was never read.
      return de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnTeaserCollection(
        __typename = __typename!!,
        fanappTeaserCollectionFragment = fanappTeaserCollectionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnTeaserCollection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappTeaserCollectionFragmentImpl_ResponseAdapter.FanappTeaserCollectionFragment.toJson(writer, customScalarAdapters, value.fanappTeaserCollectionFragment)
    }
  }

  /**
   * Holds a Video block as __typename plus the fields that
   * FanappVideoContentBlockFragmentImpl_ResponseAdapter reads.
   */
  object OnVideo : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnVideo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding here gives the nested video adapter the whole object, including __typename.
      reader.rewind()
      val fanappVideoContentBlockFragment = FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnVideo(
        __typename = __typename!!,
        fanappVideoContentBlockFragment = fanappVideoContentBlockFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.toJson(writer, customScalarAdapters, value.fanappVideoContentBlockFragment)
    }
  }

  /**
   * Pairs __typename with the fields of an InfoCards block read by
   * FanappInfoCardsFragmentImpl_ResponseAdapter.
   */
  object OnInfoCards : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnInfoCards> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnInfoCards {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The nested adapter reads the object again from its start, so the same JSON is read twice
      // in this adapter.
      reader.rewind()
      val fanappInfoCardsFragment = FanappInfoCardsFragmentImpl_ResponseAdapter.FanappInfoCardsFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnInfoCards(
        __typename = __typename!!,
        fanappInfoCardsFragment = fanappInfoCardsFragment
      )
    }

    /**
     * Writes nothing that closes the object; the nested adapter's fields follow __typename in the
     * caller's open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnInfoCards) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappInfoCardsFragmentImpl_ResponseAdapter.FanappInfoCardsFragment.toJson(writer, customScalarAdapters, value.fanappInfoCardsFragment)
    }
  }

  /**
   * Pairs __typename with the fields of a TagCollection block handled by
   * FanappTagCollectionFragmentImpl_ResponseAdapter.
   */
  object OnTagCollection : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnTagCollection> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnTagCollection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the reader so the tag collection adapter can find fields that appear before or
      // after __typename.
      reader.rewind()
      val fanappTagCollectionFragment = FanappTagCollectionFragmentImpl_ResponseAdapter.FanappTagCollectionFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnTagCollection(
        __typename = __typename!!,
        fanappTagCollectionFragment = fanappTagCollectionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnTagCollection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappTagCollectionFragmentImpl_ResponseAdapter.FanappTagCollectionFragment.toJson(writer, customScalarAdapters, value.fanappTagCollectionFragment)
    }
  }

  /**
   * Pairs __typename with the fields of a MarkdownText block handled by
   * FanappMarkdownTextFragmentImpl_ResponseAdapter.
   */
  object OnMarkdownText : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnMarkdownText> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnMarkdownText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds before delegating, for the same reason as in the other branch adapters.
      reader.rewind()
      val fanappMarkdownTextFragment = FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnMarkdownText(
        __typename = __typename!!,
        fanappMarkdownTextFragment = fanappMarkdownTextFragment
      )
    }

    /**
     * The output order is __typename, then the markdown fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnMarkdownText) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.toJson(writer, customScalarAdapters, value.fanappMarkdownTextFragment)
    }
  }

  /**
   * Pairs __typename with the fields of an Accordion block handled by
   * FanappAccordionFragmentImpl_ResponseAdapter.
   */
  object OnAccordion : Adapter<de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnAccordion> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnAccordion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After this rewind the accordion adapter reads the object from its first field.
      reader.rewind()
      val fanappAccordionFragment = FanappAccordionFragmentImpl_ResponseAdapter.FanappAccordionFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnAccordion(
        __typename = __typename!!,
        fanappAccordionFragment = fanappAccordionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment.OnAccordion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The nested adapter's fields are written into the same object as __typename, which the
      // caller closes.
      FanappAccordionFragmentImpl_ResponseAdapter.FanappAccordionFragment.toJson(writer, customScalarAdapters, value.fanappAccordionFragment)
    }
  }
}
