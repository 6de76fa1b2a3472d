/*
 * Converts one GraphQL object of several possible kinds between Apollo JSON and its model,
 * choosing among ten kinds by its __typename field. The top adapter scans for __typename first.
 * Then, for each kind whose type test passes, it rewinds the reader and hands the whole object to
 * the nested adapter for that kind. Each nested adapter stores __typename plus the result of a
 * shared fragment adapter. Writing runs the other way: __typename first, then every non-null
 * branch appends its fields into the same open JSON object. The reader must support rewind,
 * because one object can be read several times.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.graphql.fragments.fragment.FanappAccordionFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappFeaturedNewsFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappInfoCardsFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappNewsletterFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappOpeningHoursFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappScriptletFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappTagCollectionFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappTeaserCollectionFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragmentImpl_ResponseAdapter

/**
 * Groups the adapter for the whole block with one adapter per kind. The top adapter calls the
 * nested ones, and each nested one passes its field work to an adapter object imported from the
 * fragments package.
 */
object FanappOverviewContentBlockFragmentImpl_ResponseAdapter {
  /**
   * Maps the whole block. Its model keeps __typename and ten nullable branch fields. fromJson
   * fills only the fields whose type test passes, and toJson writes only the fields that are
   * non-null.
   */
  object FanappOverviewContentBlockFragment :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment> {
    /**
     * Only __typename is selected here, so index 0 in the loop below always means __typename. The
     * branch fields are read later by the nested adapters after rewinds.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works in passes over one JSON object: a first scan only for __typename, then one fresh pass
     * per kind whose test passes. A missing __typename, or any failure while a nested adapter
     * reads, throws, and no model is returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment {
      var __typename: String? = null
      // Keeps reading while selectName reports index 0, storing the string each time. Any other
      // result leaves the loop, and the reader may then sit partway through the object, which is
      // why each branch below rewinds before parsing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when no __typename was read. Because the
      // local is never reassigned afterwards, the later !! uses on __typename cannot throw.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each branch below follows the same steps: start as null, test the type, and only on
      // success rewind and parse. A failed test leaves the field null and does not move the
      // reader.
      var onTeaserCollection:
          de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTeaserCollection? = null
      // Tests whether __typename is TeaserCollection, passing the request variables and adapter
      // context to the evaluation. Example: a block with __typename Video fails every test except
      // the fifth, so the result has onVideo set and the other nine fields null. A typename that
      // is none of the ten leaves all ten fields null, and the model still carries the typename.
      if(possibleTypes("TeaserCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        // Returns the reader to the start of this object, so the nested adapter sees every field,
        // including __typename, wherever the first scan stopped.
        reader.rewind()
        onTeaserCollection =
            OnTeaserCollection.fromJson(reader, customScalarAdapters)
      }
      var onFeaturedNews: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnFeaturedNews?
          = null
      // The tests run in a fixed order and do not depend on each other. Adding a kind therefore
      // needs one more block here, one more argument in the constructor call below, and one more
      // null check in toJson.
      if(possibleTypes("FeaturedNews").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeaturedNews = OnFeaturedNews.fromJson(reader, customScalarAdapters)
      }
      var onTagCollection: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTagCollection?
          = null
      // Same test for TagCollection. The rewind inside is needed even when an earlier branch
      // already parsed, because that branch left the reader where its fragment adapter stopped.
      if(possibleTypes("TagCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTagCollection = OnTagCollection.fromJson(reader, customScalarAdapters)
      }
      var onInfoCards: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnInfoCards?
          = null
      // The InfoCards test is evaluated with the same variables and context as the others, so
      // every branch sees the same inputs for its decision.
      if(possibleTypes("InfoCards").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInfoCards = OnInfoCards.fromJson(reader, customScalarAdapters)
      }
      var onVideo: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnVideo? = null
      // Video is the one kind whose nested adapter passes its work to a video content block
      // fragment adapter instead of an adapter named after the kind itself.
      if(possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }
      var onScriptlet: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnScriptlet?
          = null
      // The Scriptlet branch follows the same steps; its fields stay null unless __typename passes
      // this test.
      if(possibleTypes("Scriptlet").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onScriptlet = OnScriptlet.fromJson(reader, customScalarAdapters)
      }
      var onMarkdownText:
          de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnMarkdownText? = null
      if(possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      var onOpeningHours:
          de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnOpeningHours? = null
      if(possibleTypes("OpeningHours").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOpeningHours = OnOpeningHours.fromJson(reader, customScalarAdapters)
      }
      var onNewsletter:
          de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnNewsletter? = null
      // The Newsletter test is evaluated here, and a matching newsletter object is parsed through
      // the OnNewsletter adapter below.
      if(possibleTypes("Newsletter").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNewsletter = OnNewsletter.fromJson(reader, customScalarAdapters)
      }
      var onAccordion:
          de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnAccordion? = null
      // Last type test. No rewind follows it, so the reader is left wherever the last matching
      // nested adapter stopped, or where the first scan stopped if nothing matched.
      if(possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onAccordion = OnAccordion.fromJson(reader, customScalarAdapters)
      }
      // Builds the model from the checked __typename and the ten branch results. Only the branches
      // whose test passed are non-null, in the same slots that toJson checks.
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment(
          __typename =
          __typename!!, onTeaserCollection = onTeaserCollection, onFeaturedNews = onFeaturedNews,
          onTagCollection = onTagCollection, onInfoCards = onInfoCards, onVideo = onVideo,
          onScriptlet = onScriptlet, onMarkdownText = onMarkdownText, onOpeningHours =
          onOpeningHours, onNewsletter = onNewsletter, onAccordion = onAccordion)
    }

    /**
     * Writes into a JSON object that the caller opens and closes, since no begin or end object
     * call appears here. Fields come out in the order __typename, then the branches in the same
     * order fromJson tests them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment
    ) {
      // The block's own __typename goes first. A non-null branch then writes its own __typename
      // again under the same name in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null branch writes nothing, so only kinds present in the model reach the output. A value
      // built by hand with two branches set would write both sets of fields into the one object.
      if (value.onTeaserCollection != null) {
        OnTeaserCollection.toJson(writer, customScalarAdapters, value.onTeaserCollection)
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
      if (value.onOpeningHours != null) {
        OnOpeningHours.toJson(writer, customScalarAdapters, value.onOpeningHours)
      }
      if (value.onNewsletter != null) {
        OnNewsletter.toJson(writer, customScalarAdapters, value.onNewsletter)
      }
      if (value.onAccordion != null) {
        OnAccordion.toJson(writer, customScalarAdapters, value.onAccordion)
      }
    }
  }

  /**
   * Adapter for the TeaserCollection branch. It reads __typename, rewinds, then lets the teaser
   * collection fragment adapter read the whole object, so some fields are read twice from the same
   * object.
   */
  object OnTeaserCollection :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTeaserCollection> {
    /**
     * Selects only __typename; the fragment adapter reads every other field itself.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTeaserCollection {
      var __typename: String? = null
      // Same scan as in the top adapter, but with no check afterwards. If no __typename is found,
      // the !! in the constructor call throws NullPointerException, and this happens only after
      // the fragment has been parsed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is needed even though the top adapter rewound before calling here, because the
      // scan above has moved the reader again.
      reader.rewind()
      val fanappTeaserCollectionFragment =
          FanappTeaserCollectionFragmentImpl_ResponseAdapter.FanappTeaserCollectionFragment.fromJson(reader,
          customScalarAdapters)
      // Pairs the typename with the parsed fragment. The fragment value is stored as returned and
      // is not inspected here.
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTeaserCollection(
          __typename = __typename!!, fanappTeaserCollectionFragment =
          fanappTeaserCollectionFragment)
    }

    /**
     * Mirrors fromJson: writes __typename, then lets the fragment adapter append its fields into
     * the same open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTeaserCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Comes after __typename so that write order matches read order. The fragment adapter
      // decides which of its own fields are written.
      FanappTeaserCollectionFragmentImpl_ResponseAdapter.FanappTeaserCollectionFragment.toJson(writer,
          customScalarAdapters, value.fanappTeaserCollectionFragment)
    }
  }

  /**
   * Same steps as OnTeaserCollection, with the featured news fragment adapter doing the field work
   * in both directions.
   */
  object OnFeaturedNews :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnFeaturedNews> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnFeaturedNews {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the featured news fragment adapter reads the object from its first field, after
      // the scan above has consumed __typename.
      reader.rewind()
      val fanappFeaturedNewsFragment =
          FanappFeaturedNewsFragmentImpl_ResponseAdapter.FanappFeaturedNewsFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnFeaturedNews(
          __typename = __typename!!, fanappFeaturedNewsFragment = fanappFeaturedNewsFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnFeaturedNews
    ) {
      // Writes the branch's own __typename before handing the writer to the featured news fragment
      // adapter.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappFeaturedNewsFragmentImpl_ResponseAdapter.FanappFeaturedNewsFragment.toJson(writer,
          customScalarAdapters, value.fanappFeaturedNewsFragment)
    }
  }

  /**
   * Same steps for tag collections. A missing __typename throws NullPointerException at the
   * constructor call, not at the scan.
   */
  object OnTagCollection :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTagCollection> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTagCollection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before the tag collection fragment adapter reads, for the same reason as in the
      // teaser collection branch.
      reader.rewind()
      val fanappTagCollectionFragment =
          FanappTagCollectionFragmentImpl_ResponseAdapter.FanappTagCollectionFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTagCollection(
          __typename = __typename!!, fanappTagCollectionFragment = fanappTagCollectionFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnTagCollection
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappTagCollectionFragmentImpl_ResponseAdapter.FanappTagCollectionFragment.toJson(writer,
          customScalarAdapters, value.fanappTagCollectionFragment)
    }
  }

  /**
   * Same steps for info cards. The fragment adapter receives the same customScalarAdapters, so
   * custom scalars inside the fragment are converted with the same settings.
   */
  object OnInfoCards :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnInfoCards> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnInfoCards {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the info cards fragment adapter starts at the object's first field.
      reader.rewind()
      val fanappInfoCardsFragment =
          FanappInfoCardsFragmentImpl_ResponseAdapter.FanappInfoCardsFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnInfoCards(
          __typename = __typename!!, fanappInfoCardsFragment = fanappInfoCardsFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnInfoCards
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappInfoCardsFragmentImpl_ResponseAdapter.FanappInfoCardsFragment.toJson(writer,
          customScalarAdapters, value.fanappInfoCardsFragment)
    }
  }

  /**
   * Adapter for the Video kind. Its model field holds a video content block fragment, and that
   * adapter both reads and writes the video fields.
   */
  object OnVideo :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnVideo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before the video content block fragment adapter reads, since the scan above has
      // already moved past __typename.
      reader.rewind()
      val fanappVideoContentBlockFragment =
          FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnVideo(
          __typename = __typename!!, fanappVideoContentBlockFragment = fanappVideoContentBlockFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the video fields after __typename into the object the caller keeps open.
      FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.toJson(writer,
          customScalarAdapters, value.fanappVideoContentBlockFragment)
    }
  }

  /**
   * Same steps for scriptlets. Its selection list, scan and rewind match the other nine branch
   * adapters, so a change to one usually needs the same change in all of them.
   */
  object OnScriptlet :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnScriptlet> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnScriptlet {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the scriptlet fragment adapter sees __typename and all other fields.
      reader.rewind()
      val fanappScriptletFragment =
          FanappScriptletFragmentImpl_ResponseAdapter.FanappScriptletFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnScriptlet(
          __typename = __typename!!, fanappScriptletFragment = fanappScriptletFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnScriptlet
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappScriptletFragmentImpl_ResponseAdapter.FanappScriptletFragment.toJson(writer,
          customScalarAdapters, value.fanappScriptletFragment)
    }
  }

  /**
   * Same steps for markdown text, delegating to the markdown text fragment adapter in both
   * directions.
   */
  object OnMarkdownText :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnMarkdownText> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnMarkdownText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before delegation, matching the other branches.
      reader.rewind()
      val fanappMarkdownTextFragment =
          FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnMarkdownText(
          __typename = __typename!!, fanappMarkdownTextFragment = fanappMarkdownTextFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnMarkdownText
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.toJson(writer,
          customScalarAdapters, value.fanappMarkdownTextFragment)
    }
  }

  /**
   * Same steps for opening hours. Its __typename is read by the scan here and again by the
   * fragment adapter after the rewind.
   */
  object OnOpeningHours :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnOpeningHours> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnOpeningHours {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the opening hours fragment adapter reads the whole object.
      reader.rewind()
      val fanappOpeningHoursFragment =
          FanappOpeningHoursFragmentImpl_ResponseAdapter.FanappOpeningHoursFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnOpeningHours(
          __typename = __typename!!, fanappOpeningHoursFragment = fanappOpeningHoursFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnOpeningHours
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappOpeningHoursFragmentImpl_ResponseAdapter.FanappOpeningHoursFragment.toJson(writer,
          customScalarAdapters, value.fanappOpeningHoursFragment)
    }
  }

  /**
   * Same steps for newsletters, delegating to the newsletter fragment adapter.
   */
  object OnNewsletter :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnNewsletter> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnNewsletter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before the newsletter fragment adapter reads.
      reader.rewind()
      val fanappNewsletterFragment =
          FanappNewsletterFragmentImpl_ResponseAdapter.FanappNewsletterFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnNewsletter(
          __typename = __typename!!, fanappNewsletterFragment = fanappNewsletterFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnNewsletter
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappNewsletterFragmentImpl_ResponseAdapter.FanappNewsletterFragment.toJson(writer,
          customScalarAdapters, value.fanappNewsletterFragment)
    }
  }

  /**
   * Adapter for the Accordion kind, the last branch the top adapter tests and writes. It follows
   * the same scan, rewind and delegate steps as the others.
   */
  object OnAccordion :
      Adapter<de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnAccordion> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnAccordion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the accordion fragment adapter reads the object from its start. Where the
      // reader stops afterwards is left to that adapter.
      reader.rewind()
      val fanappAccordionFragment =
          FanappAccordionFragmentImpl_ResponseAdapter.FanappAccordionFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnAccordion(
          __typename = __typename!!, fanappAccordionFragment = fanappAccordionFragment)
    }

    /**
     * Writes __typename and then the accordion fragment fields. Like every branch writer, it
     * relies on the caller to have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment.OnAccordion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Last write for an accordion block, so the accordion fragment fields end the object's
      // contents when this branch is set.
      FanappAccordionFragmentImpl_ResponseAdapter.FanappAccordionFragment.toJson(writer,
          customScalarAdapters, value.fanappAccordionFragment)
    }
  }
}
