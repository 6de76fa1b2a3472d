/*
 * Converts a content block object between JSON and the MyDradaTecContentBlockFragment model, which
 * keeps the __typename beside one optional typed part per content type. Reading starts in the
 * outer adapter: it reads __typename and tests it against each content type name in turn. On a
 * match it rewinds the reader and hands the same object to the matching On* adapter, which reads
 * __typename again, rewinds once more and lets the imported fragment adapter read the whole
 * object. One JSON object is therefore scanned several times, so the reader must be able to
 * rewind. Writing runs the other way: the outer adapter writes __typename, then each non-null
 * typed part writes into the same open object.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.fanapp.fragment.AccordionFragment
import de.dradatec.miasanmia.fanapp.fragment.AccordionFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment
import de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragment
import de.dradatec.miasanmia.fanapp.fragment.InfoCardsFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment
import de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.ScriptletFragment
import de.dradatec.miasanmia.fanapp.fragment.ScriptletFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragment
import de.dradatec.miasanmia.fanapp.fragment.TagCollectionFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragment
import de.dradatec.miasanmia.fanapp.fragment.TeaserCollectionFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.VideoContentBlockFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.WelcomeFragment
import de.dradatec.miasanmia.fanapp.fragment.WelcomeFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * Response adapters for MyDradaTecContentBlockFragment. The outer object chooses its typed parts
 * by __typename. Each nested On* adapter pairs that typename with one shared fragment read from
 * the same JSON object.
 */
public object MyDradaTecContentBlockFragmentImpl_ResponseAdapter {
  /**
   * Pairs the Welcome branch's __typename with a WelcomeFragment that is parsed from the very same
   * JSON object, not from a nested field.
   */
  public object OnWelcome : Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnWelcome> {
    /**
     * selectName returns an index into this list, so 0 always means the key __typename; any other
     * result ends the scan.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Scans the object for __typename, then rewinds so WelcomeFragment sees every field from the
     * start; example: {"__typename":"Welcome", …} gives OnWelcome("Welcome", <fragment read from
     * the same object>).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnWelcome {
      var __typename: String? = null

      while(true) {
        // Loops only while the next selected key is __typename; the first result other than 0,
        // including the end of the object, breaks out and leaves the rest of the object unread at
        // this point.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already moved past __typename, so without this rewind the fragment
      // adapter would start mid-object and miss the fields before the current position.
      reader.rewind()
      val welcomeFragment = WelcomeFragmentImpl_ResponseAdapter.WelcomeFragment.fromJson(reader, customScalarAdapters)

      // If the object had no __typename, the !! throws a NullPointerException here, after the
      // fragment has already been read.
      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnWelcome(
        __typename = __typename!!,
        welcomeFragment = welcomeFragment
      )
    }

    /**
     * Writes no beginObject or endObject: the caller must already have opened the object, and the
     * fields below are added to it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnWelcome,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // The fragment's fields land in the same object as __typename, mirroring how fromJson read
      // both from one object.
      WelcomeFragmentImpl_ResponseAdapter.WelcomeFragment.toJson(writer, customScalarAdapters, value.welcomeFragment)
    }
  }

  /**
   * Same read pattern as OnWelcome, but the shared object is handed to TeaserCollectionFragment
   * and stored as teaserCollectionFragment.
   */
  public object OnTeaserCollection : Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTeaserCollection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTeaserCollection {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed because the __typename scan consumed part of the object; TeaserCollectionFragment
      // must read it again from its first key.
      reader.rewind()
      val teaserCollectionFragment =
          TeaserCollectionFragmentImpl_ResponseAdapter.TeaserCollectionFragment.fromJson(reader, customScalarAdapters)

      // __typename!! fails with a NullPointerException when the key was missing; the outer adapter
      // normally checks it first.
      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTeaserCollection(
        __typename = __typename!!,
        teaserCollectionFragment = teaserCollectionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTeaserCollection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Appends the teaser collection fields to the object the caller opened, directly after
      // __typename.
      TeaserCollectionFragmentImpl_ResponseAdapter.TeaserCollectionFragment.toJson(writer, customScalarAdapters, value.teaserCollectionFragment)
    }
  }

  /**
   * Handles the FeaturedNews branch: one JSON object yields both the __typename string and a
   * FeaturedNewsFragment.
   */
  public object OnFeaturedNews : Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnFeaturedNews> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnFeaturedNews {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the object's start so the featured news fragment adapter can select its own
      // keys, which may lie before or after __typename.
      reader.rewind()
      val featuredNewsFragment =
          FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnFeaturedNews(
        __typename = __typename!!,
        featuredNewsFragment = featuredNewsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnFeaturedNews,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // No object brackets are written here, so the fragment fields share the enclosing object
      // with __typename.
      FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.toJson(writer, customScalarAdapters, value.featuredNewsFragment)
    }
  }

  /**
   * Handles the TagCollection branch; its fromJson reads the object twice, first for __typename
   * and then, after a rewind, for TagCollectionFragment.
   */
  public object OnTagCollection : Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTagCollection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTagCollection {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind TagCollectionFragment would only see the keys after the position where
      // the __typename loop stopped.
      reader.rewind()
      val tagCollectionFragment =
          TagCollectionFragmentImpl_ResponseAdapter.TagCollectionFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTagCollection(
        __typename = __typename!!,
        tagCollectionFragment = tagCollectionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTagCollection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Writes the tag collection fields into the caller's open object after __typename.
      TagCollectionFragmentImpl_ResponseAdapter.TagCollectionFragment.toJson(writer, customScalarAdapters, value.tagCollectionFragment)
    }
  }

  /**
   * Handles the InfoCards branch and stores the parsed InfoCardsFragment next to __typename.
   */
  public object OnInfoCards : Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnInfoCards> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnInfoCards {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the info cards fragment reads the object from its first key, not from where the
      // __typename scan stopped.
      reader.rewind()
      val infoCardsFragment =
          InfoCardsFragmentImpl_ResponseAdapter.InfoCardsFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnInfoCards(
        __typename = __typename!!,
        infoCardsFragment = infoCardsFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnInfoCards,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Adds the info card fields to the same object, with no nesting of their own.
      InfoCardsFragmentImpl_ResponseAdapter.InfoCardsFragment.toJson(writer, customScalarAdapters, value.infoCardsFragment)
    }
  }

  /**
   * Handles the Video branch; the fragment type it reads is VideoContentBlockFragment, stored in
   * videoContentBlockFragment.
   */
  public object OnVideo : Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnVideo {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The second pass over the same object: the video fragment adapter selects its own keys
      // after this rewind.
      reader.rewind()
      val videoContentBlockFragment =
          VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnVideo(
        __typename = __typename!!,
        videoContentBlockFragment = videoContentBlockFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // The video fields follow __typename inside the caller's object, matching the flat layout
      // fromJson reads.
      VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.toJson(writer, customScalarAdapters, value.videoContentBlockFragment)
    }
  }

  /**
   * Handles the Scriptlet branch, building OnScriptlet from __typename plus a ScriptletFragment
   * parsed from the same object.
   */
  public object OnScriptlet : Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnScriptlet> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnScriptlet {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds after the __typename scan, so the scriptlet fragment parses the whole object.
      reader.rewind()
      val scriptletFragment =
          ScriptletFragmentImpl_ResponseAdapter.ScriptletFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnScriptlet(
        __typename = __typename!!,
        scriptletFragment = scriptletFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnScriptlet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Writes the scriptlet fields into the caller's open object.
      ScriptletFragmentImpl_ResponseAdapter.ScriptletFragment.toJson(writer, customScalarAdapters, value.scriptletFragment)
    }
  }

  /**
   * Handles the MarkdownText branch, pairing __typename with a MarkdownTextFragment read from the
   * same object.
   */
  public object OnMarkdownText : Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnMarkdownText> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnMarkdownText {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The scan above moved the reader forward; rewinding lets the markdown fragment adapter
      // start at the first key.
      reader.rewind()
      val markdownTextFragment =
          MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnMarkdownText(
        __typename = __typename!!,
        markdownTextFragment = markdownTextFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnMarkdownText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Markdown fields go into the same flat object as __typename.
      MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.toJson(writer, customScalarAdapters, value.markdownTextFragment)
    }
  }

  /**
   * Handles the Accordion branch, the last of the nine typed parts the outer adapter can fill.
   */
  public object OnAccordion : Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnAccordion> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnAccordion {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in every other branch, this rewind is what lets one object feed both the __typename
      // scan and the fragment adapter.
      reader.rewind()
      val accordionFragment =
          AccordionFragmentImpl_ResponseAdapter.AccordionFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnAccordion(
        __typename = __typename!!,
        accordionFragment = accordionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnAccordion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Appends the accordion fields after __typename in the caller's object.
      AccordionFragmentImpl_ResponseAdapter.AccordionFragment.toJson(writer, customScalarAdapters, value.accordionFragment)
    }
  }

  /**
   * The entry adapter for the whole fragment: it dispatches on __typename to the nine On* adapters
   * above, and it writes them back in the same order.
   */
  public object MyDradaTecContentBlockFragment :
      Adapter<de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment> {
    /**
     * The first pass reads only __typename, which is enough to choose which typed parts to build.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Traced example: for {"__typename":"Video", …} the loop reads "Video", only the Video check
     * passes, OnVideo reads the object twice more, and the result has onVideo set with the other
     * eight parts null.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment {
      var __typename: String? = null

      // Stops at the first selectName result other than 0, so only the __typename key is taken in
      // this pass.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the On* adapters, which fail through !!, a missing __typename fails here with a
      // named IllegalStateException, before any typed part is read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onWelcome: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnWelcome? = null
      // The check passes when __typename is among the listed possible types; each check lists one
      // distinct name, so an exact name match can fill at most one part.
      if (possibleTypes("Welcome").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The __typename loop, or an earlier matching branch, has moved the reader, so each branch
        // must rewind before handing over the object.
        reader.rewind()
        onWelcome = OnWelcome.fromJson(reader, customScalarAdapters)
      }
      var onTeaserCollection: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTeaserCollection? = null
      if (possibleTypes("TeaserCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTeaserCollection = OnTeaserCollection.fromJson(reader, customScalarAdapters)
      }
      var onFeaturedNews: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnFeaturedNews? = null
      if (possibleTypes("FeaturedNews").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeaturedNews = OnFeaturedNews.fromJson(reader, customScalarAdapters)
      }
      var onTagCollection: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnTagCollection? = null
      if (possibleTypes("TagCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTagCollection = OnTagCollection.fromJson(reader, customScalarAdapters)
      }
      var onInfoCards: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnInfoCards? = null
      if (possibleTypes("InfoCards").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInfoCards = OnInfoCards.fromJson(reader, customScalarAdapters)
      }
      var onVideo: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnVideo? = null
      if (possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }
      var onScriptlet: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnScriptlet? = null
      if (possibleTypes("Scriptlet").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onScriptlet = OnScriptlet.fromJson(reader, customScalarAdapters)
      }
      var onMarkdownText: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnMarkdownText? = null
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      var onAccordion: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment.OnAccordion? = null
      // If __typename matches none of the nine names, for example an unlisted content type, every
      // part stays null and no error is raised.
      if (possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAccordion = OnAccordion.fromJson(reader, customScalarAdapters)
      }

      // __typename is known to be non-null here because of the check above, so it needs no !!; the
      // nine parts are passed through as they were found.
      return de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment(
        __typename = __typename,
        onWelcome = onWelcome,
        onTeaserCollection = onTeaserCollection,
        onFeaturedNews = onFeaturedNews,
        onTagCollection = onTagCollection,
        onInfoCards = onInfoCards,
        onVideo = onVideo,
        onScriptlet = onScriptlet,
        onMarkdownText = onMarkdownText,
        onAccordion = onAccordion
      )
    }

    /**
     * Writes into an object the caller has already opened: __typename first, then the fields of
     * each non-null typed part, in the same order that fromJson checks the types.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment,
    ) {
      // This __typename is written before any part, and each On* adapter called below writes
      // __typename again inside the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.__typename)

      // Null parts are skipped, so a value whose type matched no branch is written as __typename
      // alone.
      if (value.onWelcome != null) {
        OnWelcome.toJson(writer, customScalarAdapters, value.onWelcome)
      }
      if (value.onTeaserCollection != null) {
        OnTeaserCollection.toJson(writer, customScalarAdapters,
            value.onTeaserCollection)
      }
      if (value.onFeaturedNews != null) {
        OnFeaturedNews.toJson(writer, customScalarAdapters, value.onFeaturedNews)
      }
      if (value.onTagCollection != null) {
        OnTagCollection.toJson(writer, customScalarAdapters, value.onTagCollection)
      }
      if (value.onInfoCards != null) {
        OnInfoCards.toJson(writer, customScalarAdapters, value.onInfoCards)
      }
      if (value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }
      if (value.onScriptlet != null) {
        OnScriptlet.toJson(writer, customScalarAdapters, value.onScriptlet)
      }
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
      if (value.onAccordion != null) {
        // The last branch: after it, the method returns without closing the object, and the caller
        // must end it.
        OnAccordion.toJson(writer, customScalarAdapters, value.onAccordion)
      }
    }
  }
}
