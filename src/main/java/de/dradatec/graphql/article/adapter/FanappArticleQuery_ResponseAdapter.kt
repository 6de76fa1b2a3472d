/*
 * Turns the JSON response of the article query into FanappArticleQuery model objects, and writes
 * those objects back out as JSON. Data reads the top-level article. Article reads its scalar
 * fields and hands hero and contentBlocks to nested adapters. Hero splits into a polymorphic
 * Fragment and a list of TeamEmblem entries. Polymorphic objects are read in two passes: the first
 * pulls only __typename, then the reader is rewound and an adapter chosen by that name parses the
 * same object again through a shared fragment adapter. Rewinding needs a buffered object, so those
 * adapters are wrapped with obj(true), while Data, Article and Hero use plain obj().
 */
package de.dradatec.graphql.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.graphql.article.FanappArticleQuery
import de.dradatec.graphql.fragments.fragment.FanappAccordionFragment
import de.dradatec.graphql.fragments.fragment.FanappAccordionFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragment
import de.dradatec.graphql.fragments.fragment.FanappAppSponsorBannerFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappContactProfileFragment
import de.dradatec.graphql.fragments.fragment.FanappContactProfileFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragment
import de.dradatec.graphql.fragments.fragment.FanappContentBlockGroupFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappContentImage
import de.dradatec.graphql.fragments.fragment.FanappContentImageImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappEventtickerFragment
import de.dradatec.graphql.fragments.fragment.FanappEventtickerFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappFacebookFragment
import de.dradatec.graphql.fragments.fragment.FanappFacebookFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment
import de.dradatec.graphql.fragments.fragment.FanappFactBoxFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappGalleryFragment
import de.dradatec.graphql.fragments.fragment.FanappGalleryFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappGiphyFragment
import de.dradatec.graphql.fragments.fragment.FanappGiphyFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappHistoryFragment
import de.dradatec.graphql.fragments.fragment.FanappHistoryFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappInstagramFragment
import de.dradatec.graphql.fragments.fragment.FanappInstagramFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragment
import de.dradatec.graphql.fragments.fragment.FanappMatchFactsFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappQuoteFragment
import de.dradatec.graphql.fragments.fragment.FanappQuoteFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappScriptletFragment
import de.dradatec.graphql.fragments.fragment.FanappScriptletFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragment
import de.dradatec.graphql.fragments.fragment.FanappSingleTeaserFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappSweepstakeFragment
import de.dradatec.graphql.fragments.fragment.FanappSweepstakeFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragment
import de.dradatec.graphql.fragments.fragment.FanappTeamEmblemsFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappTwitterFragment
import de.dradatec.graphql.fragments.fragment.FanappTwitterFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragment
import de.dradatec.graphql.fragments.fragment.FanappVideoContentBlockFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragment
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappYoutubeFragment
import de.dradatec.graphql.fragments.fragment.FanappYoutubeFragmentImpl_ResponseAdapter
import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.adapter.AdMarker_ResponseAdapter

// @formatter:off
@Suppress(
  "warnings",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
/**
 * Holds one Adapter object per model class of the query. The only field in each object is a
 * private, read-only name list, so no parse leaves state behind for the next one.
 */
object FanappArticleQuery_ResponseAdapter {
  /**
   * Entry adapter for the query's Data. It reads and writes the single article field, delegating
   * the object itself to Article.
   */
  object Data: Adapter<FanappArticleQuery.Data> {
    /**
     * Lists the keys this adapter recognizes. selectName skips the value of any other key in the
     * response object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("article")

    /**
     * Leaves article null both when the key is absent and when its value is JSON null. A missing
     * article therefore does not fail here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.Data {
      var _article: FanappArticleQuery.Article? = null

      // Loops until selectName reports that no further listed name is left. If a key repeats, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling Article. For other values,
          // obj() handles the object's braces around Article.fromJson.
          0 -> _article = Article.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds Data once the object has been read to its end, so article holds whatever the last
      // matching key supplied.
      return FanappArticleQuery.Data(
        article = _article
      )
    }

    /**
     * Always emits the article key. When value.article is null, nullable() writes JSON null
     * instead of an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.Data) {
      writer.name("article")
      Article.obj().nullable().toJson(writer, customScalarAdapters, value.article)
    }
  }

  /**
   * Reads and writes the article's fields. Scalars go through the library's scalar adapters,
   * adMarker through AdMarker_ResponseAdapter, and hero and contentBlocks through nested adapters
   * in this file.
   */
  object Article: Adapter<FanappArticleQuery.Article> {
    /**
     * The position of each name is the branch number in fromJson's when. Reordering this list
     * without moving the branches would store values in the wrong locals. For example, "path" sits
     * at index 4, so its value lands in _path.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "author", "channelId", "channelPath", "path",
        "shortUrl", "socialSharing", "pageTitle", "subtitle", "publicationDate", "adMarker", "hero",
        "contentBlocks")

    /**
     * Collects each field into a nullable local and builds the Article only after the object is
     * exhausted. The JSON may therefore list the keys in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.Article {
      // Every local starts null, so the constructor call below can tell a missing required key
      // from one that was read.
      var _id: String? = null
      var _author: String? = null
      var _channelId: String? = null
      var _channelPath: String? = null
      var _path: String? = null
      var _shortUrl: String? = null
      var _socialSharing: Boolean? = null
      var _pageTitle: String? = null
      var _subtitle: String? = null
      var _publicationDate: Any? = null
      var _adMarker: AdMarker? = null
      var _hero: FanappArticleQuery.Hero? = null
      var _contentBlocks: List<FanappArticleQuery.ContentBlock>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, while author on the next branch uses
          // NullableStringAdapter. The choice follows which constructor parameters accept null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _shortUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // socialSharing is read as a Boolean and is forced non-null later, so the key must be
          // present.
          6 -> _socialSharing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // publicationDate is read as an untyped Any value. This adapter does no date conversion,
          // so callers receive whatever shape the reader produced.
          9 -> _publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // adMarker goes through the AdMarker_ResponseAdapter. The nullable() wrapper lets a JSON
          // null pass through as null.
          10 -> _adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Hero never rewinds the reader, so plain obj() is enough and the hero object is
          // streamed without buffering. A JSON null becomes a null hero.
          11 -> _hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element of the array because ContentBlock.fromJson rewinds
          // after reading __typename. The list itself is not wrapped in nullable(), unlike hero.
          12 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are forced with !!. A response lacking id, channelId, channelPath, path,
      // socialSharing, pageTitle or contentBlocks throws NullPointerException here, after the
      // whole object has already been consumed.
      return FanappArticleQuery.Article(
        id = _id!!,
        author = _author,
        channelId = _channelId!!,
        channelPath = _channelPath!!,
        path = _path!!,
        shortUrl = _shortUrl,
        socialSharing = _socialSharing!!,
        pageTitle = _pageTitle!!,
        subtitle = _subtitle,
        publicationDate = _publicationDate,
        adMarker = _adMarker,
        hero = _hero,
        contentBlocks = _contentBlocks!!
      )
    }

    /**
     * Writes all 13 keys in the same order as RESPONSE_NAMES, nullable ones as JSON null. Every
     * written Article therefore has the same key set, whichever values are missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.Article) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("shortUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
      writer.name("socialSharing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.socialSharing)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("hero")
      // Mirrors fromJson's wrapping of hero, so a null hero is written as JSON null rather than
      // skipped.
      Hero.obj().nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("contentBlocks")
      // Uses the same obj(true).list() shape as fromJson. Each block is written as its own object
      // inside the array, and an empty list writes an empty array.
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * Reads the hero, which pairs one polymorphic Fragment with a list of team emblems. Both keys
   * are required.
   */
  object Hero: Adapter<FanappArticleQuery.Hero> {
    /**
     * Only these two keys are recognized. Any other key in the hero object is skipped.
     */
    private val RESPONSE_NAMES: List<String> = listOf("fragment", "teamEmblems")

    /**
     * Each field is parsed by an adapter that rewinds, so each is wrapped with obj(true) to give
     * it its own buffered copy of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.Hero {
      var _fragment: FanappArticleQuery.Fragment? = null
      var _teamEmblems: List<FanappArticleQuery.TeamEmblem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Fragment.fromJson reads __typename and then rewinds. Without obj(true), the rewind
          // would have no buffered object to return to.
          0 -> _fragment = Fragment.obj(true).fromJson(reader, customScalarAdapters)
          // Each emblem entry is buffered separately, because TeamEmblem.fromJson also rewinds
          // after its first pass.
          1 -> _teamEmblems = TeamEmblem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A hero object missing fragment or teamEmblems throws NullPointerException at these !!
      // casts.
      return FanappArticleQuery.Hero(
        fragment = _fragment!!,
        teamEmblems = _teamEmblems!!
      )
    }

    /**
     * Writes fragment before teamEmblems, each with the same wrapping used when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.Hero) {
      writer.name("fragment")
      Fragment.obj(true).toJson(writer, customScalarAdapters, value.fragment)
      writer.name("teamEmblems")
      TeamEmblem.obj(true).list().toJson(writer, customScalarAdapters, value.teamEmblems)
    }
  }

  /**
   * Decides, from __typename, which of two shapes the hero's fragment has: an image preset or
   * video data. It stores the matching variant and leaves the other null.
   */
  object Fragment: Adapter<FanappArticleQuery.Fragment> {
    /**
     * Only __typename is matched on the first pass. Every other key is skipped and read later,
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Assumes it is called through obj(true), so the reader holds a buffered object that rewind()
     * can return to.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.Fragment {
      var __typename: String? = null
      var _onImageFragment: FanappArticleQuery.OnImageFragment? = null
      var _onVideoFragment: FanappArticleQuery.OnVideoFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object had no __typename key,
      // before any type test runs.
      check(__typename != null) {
        "__typename was not found"
      }
      // possibleTypes with one name evaluates true only when __typename equals that name. For
      // example, "ImageFragment" selects this branch and "VideoFragment" does not.
      if (possibleTypes("ImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass left the reader at the end of the object. Rewinding lets OnImageFragment
        // see every key, including those skipped earlier.
        reader.rewind() 
        _onImageFragment = OnImageFragment.fromJson(reader, customScalarAdapters)
      }
      // Tested independently of the image branch. Since the two names differ, at most one branch
      // runs. A typename matching neither still returns a Fragment, with both variants null.
      if (possibleTypes("VideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds again because the reader sits at the end of the object after the first pass, and
        // after the image branch had it run.
        reader.rewind() 
        _onVideoFragment = OnVideoFragment.fromJson(reader, customScalarAdapters)
      }
      // Example: for {"__typename":"VideoFragment", ...} only the video branch ran, so
      // onVideoFragment is set and onImageFragment stays null.
      return FanappArticleQuery.Fragment(
        __typename = __typename,
        onImageFragment = _onImageFragment,
        onVideoFragment = _onVideoFragment
      )
    }

    /**
     * Writes __typename first, then lets whichever variant is non-null write its own fields into
     * the same object. Both variants are checked, not just the first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.Fragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null variant writes nothing, so a Fragment with an unrecognized typename serializes as
      // an object holding only __typename.
      if (value.onImageFragment != null) {
        OnImageFragment.toJson(writer, customScalarAdapters, value.onImageFragment)
      }
      if (value.onVideoFragment != null) {
        OnVideoFragment.toJson(writer, customScalarAdapters, value.onVideoFragment)
      }
    }
  }

  /**
   * Reads one entry of the article's contentBlocks. After reading __typename, it tests it against
   * 21 block type names and fills the one matching variant, leaving the other 20 null.
   */
  object ContentBlock: Adapter<FanappArticleQuery.ContentBlock> {
    /**
     * Only __typename is picked up on the first pass. All block-specific keys are skipped until a
     * variant adapter reads them after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Relies on the element being buffered by obj(true) in Article, since every taken branch below
     * rewinds the reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.ContentBlock {
      var __typename: String? = null
      // All 21 variant slots start null, and a slot stays null unless its type test passes.
      var _onAccordion: FanappArticleQuery.OnAccordion? = null
      var _onFacebook: FanappArticleQuery.OnFacebook? = null
      var _onInstagram: FanappArticleQuery.OnInstagram? = null
      var _onYouTube: FanappArticleQuery.OnYouTube? = null
      var _onGiphy: FanappArticleQuery.OnGiphy? = null
      var _onTwitter: FanappArticleQuery.OnTwitter? = null
      var _onFactBoxTable: FanappArticleQuery.OnFactBoxTable? = null
      var _onQuote: FanappArticleQuery.OnQuote? = null
      var _onGallery: FanappArticleQuery.OnGallery? = null
      var _onMarkdownText: FanappArticleQuery.OnMarkdownText? = null
      var _onImage: FanappArticleQuery.OnImage? = null
      var _onSingleTeaser: FanappArticleQuery.OnSingleTeaser? = null
      var _onContactProfile: FanappArticleQuery.OnContactProfile? = null
      var _onMatchFacts: FanappArticleQuery.OnMatchFacts? = null
      var _onEventticker: FanappArticleQuery.OnEventticker? = null
      var _onAppSponsorBanner: FanappArticleQuery.OnAppSponsorBanner? = null
      var _onVideo: FanappArticleQuery.OnVideo? = null
      var _onSweepstake: FanappArticleQuery.OnSweepstake? = null
      var _onScriptlet: FanappArticleQuery.OnScriptlet? = null
      var _onHistory: FanappArticleQuery.OnHistory? = null
      var _onContentBlockGroup: FanappArticleQuery.OnContentBlockGroup? = null

      // This first pass stops once selectName finds no further listed name, leaving the reader at
      // the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A block with no __typename key fails here with IllegalStateException, before any variant
      // is attempted.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each test compares __typename with exactly one name, so "Accordion" matches only blocks
      // whose typename is that exact string.
      if (possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the buffered block, so the variant adapter reads the object from
        // its first key.
        reader.rewind() 
        _onAccordion = OnAccordion.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Facebook").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onFacebook = OnFacebook.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Instagram").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onInstagram = OnInstagram.fromJson(reader, customScalarAdapters)
      }
      // The name tested here is "YouTube", while the variant stores a FanappYoutubeFragment. The
      // test string decides the branch, not the fragment's name.
      if (possibleTypes("YouTube").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onYouTube = OnYouTube.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Giphy").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onGiphy = OnGiphy.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Twitter").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onTwitter = OnTwitter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FactBoxTable").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onFactBoxTable = OnFactBoxTable.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Quote").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onQuote = OnQuote.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Gallery").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onGallery = OnGallery.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      // Compared exactly, so a block typed "ImageFragment" does not match "Image" here. That name
      // is handled only by the hero's Fragment adapter.
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SingleTeaser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onSingleTeaser = OnSingleTeaser.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ContactProfile").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onContactProfile = OnContactProfile.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MatchFacts").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onMatchFacts = OnMatchFacts.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Eventticker").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onEventticker = OnEventticker.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("AppSponsorBanner").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onAppSponsorBanner = OnAppSponsorBanner.fromJson(reader, customScalarAdapters)
      }
      // Likewise, "Video" does not match "VideoFragment". This branch uses the content-block video
      // fragment, not the video data fragment read under hero.
      if (possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Sweepstake").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onSweepstake = OnSweepstake.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Scriptlet").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onScriptlet = OnScriptlet.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("History").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onHistory = OnHistory.fromJson(reader, customScalarAdapters)
      }
      // This is the last test. A typename outside all 21 names falls through every branch and
      // yields a ContentBlock that holds only __typename.
      if (possibleTypes("ContentBlockGroup").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind() 
        _onContentBlockGroup = OnContentBlockGroup.fromJson(reader, customScalarAdapters)
      }
      // Example: for {"__typename":"Quote","text":...}, the first pass reads "Quote", only the
      // Quote test passes, the reader rewinds, and OnQuote fills onQuote. The other 20 fields stay
      // null.
      return FanappArticleQuery.ContentBlock(
        __typename = __typename,
        onAccordion = _onAccordion,
        onFacebook = _onFacebook,
        onInstagram = _onInstagram,
        onYouTube = _onYouTube,
        onGiphy = _onGiphy,
        onTwitter = _onTwitter,
        onFactBoxTable = _onFactBoxTable,
        onQuote = _onQuote,
        onGallery = _onGallery,
        onMarkdownText = _onMarkdownText,
        onImage = _onImage,
        onSingleTeaser = _onSingleTeaser,
        onContactProfile = _onContactProfile,
        onMatchFacts = _onMatchFacts,
        onEventticker = _onEventticker,
        onAppSponsorBanner = _onAppSponsorBanner,
        onVideo = _onVideo,
        onSweepstake = _onSweepstake,
        onScriptlet = _onScriptlet,
        onHistory = _onHistory,
        onContentBlockGroup = _onContentBlockGroup
      )
    }

    /**
     * Writes __typename, then each non-null variant in the same fixed order as the tests in
     * fromJson. Each variant writes into the current object, with no extra nesting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null check means a block with no matching variant writes only its __typename.
      if (value.onAccordion != null) {
        OnAccordion.toJson(writer, customScalarAdapters, value.onAccordion)
      }
      if (value.onFacebook != null) {
        OnFacebook.toJson(writer, customScalarAdapters, value.onFacebook)
      }
      if (value.onInstagram != null) {
        OnInstagram.toJson(writer, customScalarAdapters, value.onInstagram)
      }
      if (value.onYouTube != null) {
        OnYouTube.toJson(writer, customScalarAdapters, value.onYouTube)
      }
      if (value.onGiphy != null) {
        OnGiphy.toJson(writer, customScalarAdapters, value.onGiphy)
      }
      if (value.onTwitter != null) {
        OnTwitter.toJson(writer, customScalarAdapters, value.onTwitter)
      }
      if (value.onFactBoxTable != null) {
        OnFactBoxTable.toJson(writer, customScalarAdapters, value.onFactBoxTable)
      }
      if (value.onQuote != null) {
        OnQuote.toJson(writer, customScalarAdapters, value.onQuote)
      }
      if (value.onGallery != null) {
        OnGallery.toJson(writer, customScalarAdapters, value.onGallery)
      }
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if (value.onSingleTeaser != null) {
        OnSingleTeaser.toJson(writer, customScalarAdapters, value.onSingleTeaser)
      }
      if (value.onContactProfile != null) {
        OnContactProfile.toJson(writer, customScalarAdapters, value.onContactProfile)
      }
      if (value.onMatchFacts != null) {
        OnMatchFacts.toJson(writer, customScalarAdapters, value.onMatchFacts)
      }
      if (value.onEventticker != null) {
        OnEventticker.toJson(writer, customScalarAdapters, value.onEventticker)
      }
      if (value.onAppSponsorBanner != null) {
        OnAppSponsorBanner.toJson(writer, customScalarAdapters, value.onAppSponsorBanner)
      }
      if (value.onVideo != null) {
        OnVideo.toJson(writer, customScalarAdapters, value.onVideo)
      }
      if (value.onSweepstake != null) {
        OnSweepstake.toJson(writer, customScalarAdapters, value.onSweepstake)
      }
      if (value.onScriptlet != null) {
        OnScriptlet.toJson(writer, customScalarAdapters, value.onScriptlet)
      }
      if (value.onHistory != null) {
        OnHistory.toJson(writer, customScalarAdapters, value.onHistory)
      }
      if (value.onContentBlockGroup != null) {
        OnContentBlockGroup.toJson(writer, customScalarAdapters, value.onContentBlockGroup)
      }
    }
  }

  /**
   * Reads one team emblem entry. This entry is not polymorphic: after the first pass it always
   * rewinds and delegates the full object to the team emblems fragment adapter.
   */
  object TeamEmblem: Adapter<FanappArticleQuery.TeamEmblem> {
    /**
     * Only __typename is captured here. The fragment adapter reads the remaining keys itself after
     * the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Expects a buffered reader, supplied by TeamEmblem.obj(true) in Hero, because of the
     * unconditional rewind below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.TeamEmblem {
      var __typename: String? = null
      var _fanappTeamEmblemsFragment: FanappTeamEmblemsFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed the object up to its end. Without this rewind, the fragment
      // adapter would find no keys left to read.
      reader.rewind()
      // The fragment adapter sees the same object from its start, __typename included, and parses
      // it in its own pass.
      _fanappTeamEmblemsFragment = FanappTeamEmblemsFragmentImpl_ResponseAdapter.FanappTeamEmblemsFragment.fromJson(reader, customScalarAdapters)
      // The !! check runs only after the fragment adapter has read the object. A missing
      // __typename therefore throws NullPointerException only at this point.
      return FanappArticleQuery.TeamEmblem(
        __typename = __typename!!,
        fanappTeamEmblemsFragment = _fanappTeamEmblemsFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.TeamEmblem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappTeamEmblemsFragmentImpl_ResponseAdapter.FanappTeamEmblemsFragment.toJson(writer, customScalarAdapters, value.fanappTeamEmblemsFragment)
    }
  }

  /**
   * Variant adapter taken by ContentBlock when __typename is "Accordion". It re-reads the buffered
   * block and hands it whole to the accordion fragment adapter.
   */
  object OnAccordion: Adapter<FanappArticleQuery.OnAccordion> {
    /**
     * Only __typename is matched in this adapter's own pass. The fragment adapter handles
     * everything else.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnAccordion {
      var __typename: String? = null
      var _fanappAccordionFragment: FanappAccordionFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed even though ContentBlock rewound before calling, because the loop above has moved
      // the reader back to the end of the object.
      reader.rewind()
      _fanappAccordionFragment = FanappAccordionFragmentImpl_ResponseAdapter.FanappAccordionFragment.fromJson(reader, customScalarAdapters)
      // __typename!! cannot fail on this path, because ContentBlock's check already guaranteed the
      // key exists in the same buffered object.
      return FanappArticleQuery.OnAccordion(
        __typename = __typename!!,
        fanappAccordionFragment = _fanappAccordionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnAccordion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappAccordionFragmentImpl_ResponseAdapter.FanappAccordionFragment.toJson(writer, customScalarAdapters, value.fanappAccordionFragment)
    }
  }

  /**
   * Variant for blocks typed "Facebook". It takes the same two steps, a typename pass and then a
   * rewind, before passing the block to the Facebook fragment adapter.
   */
  object OnFacebook: Adapter<FanappArticleQuery.OnFacebook> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnFacebook {
      var __typename: String? = null
      var _fanappFacebookFragment: FanappFacebookFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restores the start of the block so the fragment adapter reads every key, not just those
      // after __typename.
      reader.rewind()
      _fanappFacebookFragment = FanappFacebookFragmentImpl_ResponseAdapter.FanappFacebookFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnFacebook(
        __typename = __typename!!,
        fanappFacebookFragment = _fanappFacebookFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnFacebook) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappFacebookFragmentImpl_ResponseAdapter.FanappFacebookFragment.toJson(writer, customScalarAdapters, value.fanappFacebookFragment)
    }
  }

  /**
   * Variant for blocks typed "Instagram". It stores the typename and the result of the Instagram
   * fragment adapter, which parses the whole block after the rewind.
   */
  object OnInstagram: Adapter<FanappArticleQuery.OnInstagram> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnInstagram {
      var __typename: String? = null
      var _fanappInstagramFragment: FanappInstagramFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds because the __typename loop stops only at the end of the object.
      reader.rewind()
      _fanappInstagramFragment = FanappInstagramFragmentImpl_ResponseAdapter.FanappInstagramFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnInstagram(
        __typename = __typename!!,
        fanappInstagramFragment = _fanappInstagramFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnInstagram) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappInstagramFragmentImpl_ResponseAdapter.FanappInstagramFragment.toJson(writer, customScalarAdapters, value.fanappInstagramFragment)
    }
  }

  /**
   * Variant for blocks typed "YouTube". It delegates the full block to
   * FanappYoutubeFragmentImpl_ResponseAdapter after its own typename pass.
   */
  object OnYouTube: Adapter<FanappArticleQuery.OnYouTube> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnYouTube {
      var __typename: String? = null
      var _fanappYoutubeFragment: FanappYoutubeFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the YouTube fragment adapter would start at the end of the object and
      // read no fields.
      reader.rewind()
      _fanappYoutubeFragment = FanappYoutubeFragmentImpl_ResponseAdapter.FanappYoutubeFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnYouTube(
        __typename = __typename!!,
        fanappYoutubeFragment = _fanappYoutubeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnYouTube) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappYoutubeFragmentImpl_ResponseAdapter.FanappYoutubeFragment.toJson(writer, customScalarAdapters, value.fanappYoutubeFragment)
    }
  }

  /**
   * Variant for blocks typed "Giphy". It reads __typename, rewinds, and passes the whole buffered
   * block to the Giphy fragment adapter.
   */
  object OnGiphy: Adapter<FanappArticleQuery.OnGiphy> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnGiphy {
      var __typename: String? = null
      var _fanappGiphyFragment: FanappGiphyFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the buffered reader so the Giphy fragment sees all keys from the start.
      reader.rewind()
      _fanappGiphyFragment = FanappGiphyFragmentImpl_ResponseAdapter.FanappGiphyFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnGiphy(
        __typename = __typename!!,
        fanappGiphyFragment = _fanappGiphyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnGiphy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappGiphyFragmentImpl_ResponseAdapter.FanappGiphyFragment.toJson(writer, customScalarAdapters, value.fanappGiphyFragment)
    }
  }

  /**
   * Variant for blocks typed "Twitter". It follows the same typename pass and rewind before
   * handing the block to the Twitter fragment adapter.
   */
  object OnTwitter: Adapter<FanappArticleQuery.OnTwitter> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnTwitter {
      var __typename: String? = null
      var _fanappTwitterFragment: FanappTwitterFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the Twitter fragment adapter reads the block from its first key.
      reader.rewind()
      _fanappTwitterFragment = FanappTwitterFragmentImpl_ResponseAdapter.FanappTwitterFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnTwitter(
        __typename = __typename!!,
        fanappTwitterFragment = _fanappTwitterFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnTwitter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappTwitterFragmentImpl_ResponseAdapter.FanappTwitterFragment.toJson(writer, customScalarAdapters, value.fanappTwitterFragment)
    }
  }

  /**
   * Variant for blocks typed "FactBoxTable". The block is parsed by the fact box fragment adapter,
   * whose name differs from the tested typename.
   */
  object OnFactBoxTable: Adapter<FanappArticleQuery.OnFactBoxTable> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnFactBoxTable {
      var __typename: String? = null
      var _fanappFactBoxFragment: FanappFactBoxFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the block, since the first loop consumed it entirely.
      reader.rewind()
      _fanappFactBoxFragment = FanappFactBoxFragmentImpl_ResponseAdapter.FanappFactBoxFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnFactBoxTable(
        __typename = __typename!!,
        fanappFactBoxFragment = _fanappFactBoxFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnFactBoxTable) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappFactBoxFragmentImpl_ResponseAdapter.FanappFactBoxFragment.toJson(writer, customScalarAdapters, value.fanappFactBoxFragment)
    }
  }

  /**
   * Variant for blocks typed "Quote". It keeps the typename and the quote fragment parsed from the
   * same buffered object.
   */
  object OnQuote: Adapter<FanappArticleQuery.OnQuote> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnQuote {
      var __typename: String? = null
      var _fanappQuoteFragment: FanappQuoteFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the quote fragment's fields, skipped by the loop above, can be read.
      reader.rewind()
      _fanappQuoteFragment = FanappQuoteFragmentImpl_ResponseAdapter.FanappQuoteFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnQuote(
        __typename = __typename!!,
        fanappQuoteFragment = _fanappQuoteFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnQuote) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappQuoteFragmentImpl_ResponseAdapter.FanappQuoteFragment.toJson(writer, customScalarAdapters, value.fanappQuoteFragment)
    }
  }

  /**
   * Variant for blocks typed "Gallery". The gallery fragment adapter receives the full block after
   * the rewind.
   */
  object OnGallery: Adapter<FanappArticleQuery.OnGallery> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnGallery {
      var __typename: String? = null
      var _fanappGalleryFragment: FanappGalleryFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader must be at the object's start again before the gallery fragment parses it.
      reader.rewind()
      _fanappGalleryFragment = FanappGalleryFragmentImpl_ResponseAdapter.FanappGalleryFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnGallery(
        __typename = __typename!!,
        fanappGalleryFragment = _fanappGalleryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnGallery) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappGalleryFragmentImpl_ResponseAdapter.FanappGalleryFragment.toJson(writer, customScalarAdapters, value.fanappGalleryFragment)
    }
  }

  /**
   * Variant for blocks typed "MarkdownText". It delegates the block to the markdown text fragment
   * adapter after its own pass.
   */
  object OnMarkdownText: Adapter<FanappArticleQuery.OnMarkdownText> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnMarkdownText {
      var __typename: String? = null
      var _fanappMarkdownTextFragment: FanappMarkdownTextFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds because the typename loop left no unread keys.
      reader.rewind()
      _fanappMarkdownTextFragment = FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnMarkdownText(
        __typename = __typename!!,
        fanappMarkdownTextFragment = _fanappMarkdownTextFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnMarkdownText) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.toJson(writer, customScalarAdapters, value.fanappMarkdownTextFragment)
    }
  }

  /**
   * Variant for blocks typed "Image". Unlike the other variants, it stores a FanappContentImage,
   * parsed by that fragment's adapter from the rewound block.
   */
  object OnImage: Adapter<FanappArticleQuery.OnImage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnImage {
      var __typename: String? = null
      var _fanappContentImage: FanappContentImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restores the start of the block so the content image adapter reads all its keys.
      reader.rewind()
      _fanappContentImage = FanappContentImageImpl_ResponseAdapter.FanappContentImage.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnImage(
        __typename = __typename!!,
        fanappContentImage = _fanappContentImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappContentImageImpl_ResponseAdapter.FanappContentImage.toJson(writer, customScalarAdapters, value.fanappContentImage)
    }
  }

  /**
   * Variant for blocks typed "SingleTeaser". It hands the rewound block to the single teaser
   * fragment adapter.
   */
  object OnSingleTeaser: Adapter<FanappArticleQuery.OnSingleTeaser> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnSingleTeaser {
      var __typename: String? = null
      var _fanappSingleTeaserFragment: FanappSingleTeaserFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first loop ran to the end of the object, so the teaser adapter needs this rewind.
      reader.rewind()
      _fanappSingleTeaserFragment = FanappSingleTeaserFragmentImpl_ResponseAdapter.FanappSingleTeaserFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnSingleTeaser(
        __typename = __typename!!,
        fanappSingleTeaserFragment = _fanappSingleTeaserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnSingleTeaser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappSingleTeaserFragmentImpl_ResponseAdapter.FanappSingleTeaserFragment.toJson(writer, customScalarAdapters, value.fanappSingleTeaserFragment)
    }
  }

  /**
   * Variant for blocks typed "ContactProfile". The contact profile fragment adapter parses the
   * whole block after the rewind.
   */
  object OnContactProfile: Adapter<FanappArticleQuery.OnContactProfile> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnContactProfile {
      var __typename: String? = null
      var _fanappContactProfileFragment: FanappContactProfileFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the contact profile fragment reads every key of the block.
      reader.rewind()
      _fanappContactProfileFragment = FanappContactProfileFragmentImpl_ResponseAdapter.FanappContactProfileFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnContactProfile(
        __typename = __typename!!,
        fanappContactProfileFragment = _fanappContactProfileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnContactProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappContactProfileFragmentImpl_ResponseAdapter.FanappContactProfileFragment.toJson(writer, customScalarAdapters, value.fanappContactProfileFragment)
    }
  }

  /**
   * Variant for blocks typed "MatchFacts". The same buffered block is parsed again by the match
   * facts fragment adapter.
   */
  object OnMatchFacts: Adapter<FanappArticleQuery.OnMatchFacts> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnMatchFacts {
      var __typename: String? = null
      var _fanappMatchFactsFragment: FanappMatchFactsFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without rewinding, the match facts adapter would see an exhausted object.
      reader.rewind()
      _fanappMatchFactsFragment = FanappMatchFactsFragmentImpl_ResponseAdapter.FanappMatchFactsFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnMatchFacts(
        __typename = __typename!!,
        fanappMatchFactsFragment = _fanappMatchFactsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnMatchFacts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappMatchFactsFragmentImpl_ResponseAdapter.FanappMatchFactsFragment.toJson(writer, customScalarAdapters, value.fanappMatchFactsFragment)
    }
  }

  /**
   * Variant for blocks typed "Eventticker". It delegates the full block to the event ticker
   * fragment adapter.
   */
  object OnEventticker: Adapter<FanappArticleQuery.OnEventticker> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnEventticker {
      var __typename: String? = null
      var _fanappEventtickerFragment: FanappEventtickerFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds because the loop above stops only when no listed key is left.
      reader.rewind()
      _fanappEventtickerFragment = FanappEventtickerFragmentImpl_ResponseAdapter.FanappEventtickerFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnEventticker(
        __typename = __typename!!,
        fanappEventtickerFragment = _fanappEventtickerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnEventticker) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappEventtickerFragmentImpl_ResponseAdapter.FanappEventtickerFragment.toJson(writer, customScalarAdapters, value.fanappEventtickerFragment)
    }
  }

  /**
   * Variant for blocks typed "AppSponsorBanner". The sponsor banner fragment adapter parses the
   * block from its start.
   */
  object OnAppSponsorBanner: Adapter<FanappArticleQuery.OnAppSponsorBanner> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnAppSponsorBanner {
      var __typename: String? = null
      var _fanappAppSponsorBannerFragment: FanappAppSponsorBannerFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader so the banner fragment can read keys the typename pass skipped.
      reader.rewind()
      _fanappAppSponsorBannerFragment = FanappAppSponsorBannerFragmentImpl_ResponseAdapter.FanappAppSponsorBannerFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnAppSponsorBanner(
        __typename = __typename!!,
        fanappAppSponsorBannerFragment = _fanappAppSponsorBannerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnAppSponsorBanner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappAppSponsorBannerFragmentImpl_ResponseAdapter.FanappAppSponsorBannerFragment.toJson(writer, customScalarAdapters, value.fanappAppSponsorBannerFragment)
    }
  }

  /**
   * Variant for blocks typed "Video". It stores a FanappVideoContentBlockFragment, which differs
   * from the video data fragment used by OnVideoFragment under hero.
   */
  object OnVideo: Adapter<FanappArticleQuery.OnVideo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnVideo {
      var __typename: String? = null
      var _fanappVideoContentBlockFragment: FanappVideoContentBlockFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the video content block adapter sees the full object.
      reader.rewind()
      _fanappVideoContentBlockFragment = FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnVideo(
        __typename = __typename!!,
        fanappVideoContentBlockFragment = _fanappVideoContentBlockFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappVideoContentBlockFragmentImpl_ResponseAdapter.FanappVideoContentBlockFragment.toJson(writer, customScalarAdapters, value.fanappVideoContentBlockFragment)
    }
  }

  /**
   * Variant for blocks typed "Sweepstake". The sweepstake fragment adapter reads the rewound
   * block.
   */
  object OnSweepstake: Adapter<FanappArticleQuery.OnSweepstake> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnSweepstake {
      var __typename: String? = null
      var _fanappSweepstakeFragment: FanappSweepstakeFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename loop consumed the whole block, so the reader must return to its start.
      reader.rewind()
      _fanappSweepstakeFragment = FanappSweepstakeFragmentImpl_ResponseAdapter.FanappSweepstakeFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnSweepstake(
        __typename = __typename!!,
        fanappSweepstakeFragment = _fanappSweepstakeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnSweepstake) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappSweepstakeFragmentImpl_ResponseAdapter.FanappSweepstakeFragment.toJson(writer, customScalarAdapters, value.fanappSweepstakeFragment)
    }
  }

  /**
   * Variant for blocks typed "Scriptlet". It passes the entire block to the scriptlet fragment
   * adapter after the typename pass.
   */
  object OnScriptlet: Adapter<FanappArticleQuery.OnScriptlet> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnScriptlet {
      var __typename: String? = null
      var _fanappScriptletFragment: FanappScriptletFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the scriptlet fragment reads the block from its first key.
      reader.rewind()
      _fanappScriptletFragment = FanappScriptletFragmentImpl_ResponseAdapter.FanappScriptletFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnScriptlet(
        __typename = __typename!!,
        fanappScriptletFragment = _fanappScriptletFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnScriptlet) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappScriptletFragmentImpl_ResponseAdapter.FanappScriptletFragment.toJson(writer, customScalarAdapters, value.fanappScriptletFragment)
    }
  }

  /**
   * Variant for blocks typed "History". The history fragment adapter parses the same buffered
   * object again.
   */
  object OnHistory: Adapter<FanappArticleQuery.OnHistory> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnHistory {
      var __typename: String? = null
      var _fanappHistoryFragment: FanappHistoryFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restores the start of the block for the history fragment adapter.
      reader.rewind()
      _fanappHistoryFragment = FanappHistoryFragmentImpl_ResponseAdapter.FanappHistoryFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnHistory(
        __typename = __typename!!,
        fanappHistoryFragment = _fanappHistoryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnHistory) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappHistoryFragmentImpl_ResponseAdapter.FanappHistoryFragment.toJson(writer, customScalarAdapters, value.fanappHistoryFragment)
    }
  }

  /**
   * Variant for blocks typed "ContentBlockGroup". It delegates the block to the content block
   * group fragment adapter.
   */
  object OnContentBlockGroup: Adapter<FanappArticleQuery.OnContentBlockGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnContentBlockGroup {
      var __typename: String? = null
      var _fanappContentBlockGroupFragment: FanappContentBlockGroupFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds because the first loop left the reader at the end of the object.
      reader.rewind()
      _fanappContentBlockGroupFragment = FanappContentBlockGroupFragmentImpl_ResponseAdapter.FanappContentBlockGroupFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnContentBlockGroup(
        __typename = __typename!!,
        fanappContentBlockGroupFragment = _fanappContentBlockGroupFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnContentBlockGroup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappContentBlockGroupFragmentImpl_ResponseAdapter.FanappContentBlockGroupFragment.toJson(writer, customScalarAdapters, value.fanappContentBlockGroupFragment)
    }
  }

  /**
   * Variant taken by the hero's Fragment adapter, not ContentBlock, when __typename is
   * "VideoFragment". It passes the buffered object to the video data fragment adapter.
   */
  object OnVideoFragment: Adapter<FanappArticleQuery.OnVideoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnVideoFragment {
      var __typename: String? = null
      var _fanappVideoDataFragment: FanappVideoDataFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragment rewound before calling, but this adapter's own loop consumed the object again, so
      // it must rewind once more.
      reader.rewind()
      _fanappVideoDataFragment = FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.fromJson(reader, customScalarAdapters)
      // __typename!! holds here, because Fragment's check already confirmed the key is present.
      return FanappArticleQuery.OnVideoFragment(
        __typename = __typename!!,
        fanappVideoDataFragment = _fanappVideoDataFragment
      )
    }

    /**
     * Writes __typename, then the video data fragment's fields into the same object.
     * Fragment.toJson calls this only when onVideoFragment is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnVideoFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.toJson(writer, customScalarAdapters, value.fanappVideoDataFragment)
    }
  }

  /**
   * Variant taken by the hero's Fragment adapter when __typename is "ImageFragment". It hands the
   * buffered object to the image preset fragment adapter.
   */
  object OnImageFragment: Adapter<FanappArticleQuery.OnImageFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappArticleQuery.OnImageFragment {
      var __typename: String? = null
      var _fanappImagePresetFragment: FanappImagePresetFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the image preset fragment reads every key, including those skipped by the loop
      // above.
      reader.rewind()
      _fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      return FanappArticleQuery.OnImageFragment(
        __typename = __typename!!,
        fanappImagePresetFragment = _fanappImagePresetFragment
      )
    }

    /**
     * Writes __typename, then the image preset fragment's fields into the same object.
     * Fragment.toJson calls this only when onImageFragment is non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappArticleQuery.OnImageFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
