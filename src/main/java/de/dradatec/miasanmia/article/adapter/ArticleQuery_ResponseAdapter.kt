/*
 * Converts the JSON response of the article query into the ArticleQuery model tree and writes that
 * tree back out in the same shape. Each nested object is the adapter for one model class. Its
 * fromJson loops over reader.selectName, fills local variables in whatever order fields arrive,
 * then builds the model. Its toJson writes each field name followed by the value, using the child
 * adapter. Child objects go through obj(), which wraps the field loop in begin/end object calls,
 * and lists go through list(). Polymorphic parts read __typename, then rewind a buffered object so
 * fragment or type-condition adapters can read the same fields again.
 */
package de.dradatec.miasanmia.article.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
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
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.fragment.ArenaBannerImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ArenaFactBoxTableRowImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentAccordionImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentImageImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentTextImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.IBreadcrumbImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.HistoryFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeamEmblemsFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.VFragImpl_ResponseAdapter
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ContentBlockType_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaserImpl_ResponseAdapter

/**
 * Namespace holding one Adapter per selection level of the query. The objects call each other by
 * name, so a model class and its adapter must keep the same field set and field order. The reading
 * path runs from Data to Article, then fans out to Hero, Breadcrumb and ContentBlock, and from
 * ContentBlock to the type-condition adapters.
 */
@StabilityInferred(parameters = 1)
object ArticleQuery_ResponseAdapter {
   /**
    * Adapter for the top-level data object, which carries a single nullable article. It does not
    * open or close the object itself. The caller is expected to have positioned the reader inside
    * it.
    */
   @StabilityInferred(parameters = 0)
public object Data : Adapter<ArticleQuery.Data> {
    /**
     * Order matters: selectName returns the position of the matched name in this list, and that
     * position is the index the when branches switch on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("article")

    /**
     * Fields may arrive in any order. If a key appears twice, the later value overwrites the
     * earlier one, because each match simply reassigns the local variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Data {
      var article: ArticleQuery.Article? = null
      while (true) {
        // Any result that is not a listed index, which includes the end-of-object signal, falls to
        // else and leaves the loop. Fields that never arrived therefore stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null here and leaves article null. Otherwise obj() steps
          // into the nested object and hands its fields to the Article adapter.
          0 -> article = Article.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here, because the article field is nullable in the model. A response without an
      // article key and one with article set to null both produce Data(article = null).
      return ArticleQuery.Data(
        article = article
      )
    }

    /**
     * Writes only the name/value pair. The surrounding braces come from whoever invoked this
     * adapter, in the same way the reading side relies on the caller to enter the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Data) {
      writer.name("article")
      Article.obj().nullable().toJson(writer, customScalarAdapters, value.article)
    }
  }

  /**
   * Adapter for the article itself. Eight of its thirteen fields are required: id, pageTitle,
   * path, channelId, channelPath, breadcrumb and contentBlocks must be present and non-null, and
   * hero must be present, although it may be null. The rest may be absent or null.
   */
  @StabilityInferred(parameters = 0)
public object Article : Adapter<ArticleQuery.Article> {
    /**
     * Thirteen names, indexed 0 to 12. For example, a "shortUrl" key makes selectName return 9,
     * which routes the value into the shortUrl branch. Reordering this list without renumbering
     * the branches would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "author", "pageTitle", "subtitle", "adMarker", "path", "channelId", "channelPath", "publicationDate", "shortUrl", "breadcrumb", "hero", "contentBlocks")

    /**
     * Every local starts as null, so a key that never appears is indistinguishable from one that
     * arrived as JSON null until the !! checks at construction.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Article {
      var id: String? = null
      var author: String? = null
      var pageTitle: String? = null
      var subtitle: String? = null
      var adMarker: AdMarker? = null
      var path: String? = null
      var channelId: String? = null
      var channelPath: String? = null
      var publicationDate: Any? = null
      var shortUrl: String? = null
      var breadcrumb: List<ArticleQuery.Breadcrumb>? = null
      var hero: ArticleQuery.Hero? = null
      var contentBlocks: List<ArticleQuery.ContentBlock>? = null
      // The when picks the value adapter by index. Non-null model fields use StringAdapter, and
      // nullable ones use NullableStringAdapter or a nullable() wrapper.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // AdMarker_ResponseAdapter maps the JSON value to the AdMarker type, and nullable() lets
          // a JSON null through as a Kotlin null.
          4 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          // publicationDate is typed Any?, so NullableAnyAdapter keeps whatever JSON value arrives
          // as plain Kotlin values, for example a string, number, map or list, without
          // interpreting it as a date.
          8 -> publicationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> shortUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each breadcrumb object, because Breadcrumb.fromJson rewinds to read
          // it twice. Neither the list nor its elements is wrapped in nullable().
          10 -> breadcrumb = Breadcrumb.obj(true).list().fromJson(reader, customScalarAdapters)
          // Hero is read unbuffered because Hero itself never rewinds. Its own Fragment child asks
          // for buffering separately.
          11 -> hero = Hero.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each content block is buffered, since ContentBlock may rewind once per matching type
          // condition. An empty JSON array yields an empty list, which passes the !! check below.
          12 -> contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction is where required fields are enforced. For example, a response lacking "path"
      // finishes the loop with path still null, and path!! then throws a NullPointerException, so
      // no partial Article is returned.
      return ArticleQuery.Article(
        id = id!!,
        author = author,
        pageTitle = pageTitle!!,
        subtitle = subtitle,
        adMarker = adMarker,
        path = path!!,
        channelId = channelId!!,
        channelPath = channelPath!!,
        publicationDate = publicationDate,
        shortUrl = shortUrl,
        breadcrumb = breadcrumb!!,
        hero = hero,
        contentBlocks = contentBlocks!!
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order, null-valued ones included. Nullable fields
     * are emitted as explicit JSON null rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Article) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("publicationDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationDate)
      writer.name("shortUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
      writer.name("breadcrumb")
      // Writing must use the same obj(true) wrapper as reading so the shape stays symmetric. Each
      // breadcrumb becomes its own nested object inside the array.
      Breadcrumb.obj(true).list().toJson(writer, customScalarAdapters, value.breadcrumb)
      writer.name("hero")
      Hero.obj().nullable().toJson(writer, customScalarAdapters, value.hero)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * Adapter for the hero area, which holds a polymorphic media fragment and a list of team
   * emblems. Both are required, and each goes through a buffered child adapter.
   */
  @StabilityInferred(parameters = 0)
public object Hero : Adapter<ArticleQuery.Hero> {
    public val RESPONSE_NAMES: List<String> = listOf("fragment", "teamEmblems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Hero {
      var fragment: ArticleQuery.Fragment? = null
      var teamEmblems: List<ArticleQuery.TeamEmblem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Fragment rewinds once per type condition it matches.
          0 -> fragment = Fragment.obj(true).fromJson(reader, customScalarAdapters)
          1 -> teamEmblems = TeamEmblem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values must have been present. A hero object without "fragment" or "teamEmblems"
      // fails here with a NullPointerException.
      return ArticleQuery.Hero(
        fragment = fragment!!,
        teamEmblems = teamEmblems!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Hero) {
      writer.name("fragment")
      Fragment.obj(true).toJson(writer, customScalarAdapters, value.fragment)
      writer.name("teamEmblems")
      TeamEmblem.obj(true).list().toJson(writer, customScalarAdapters, value.teamEmblems)
    }
  }

  /**
   * Adapter for one team emblem. It keeps the __typename and delegates all other fields to
   * TeamEmblemsFragmentImpl_ResponseAdapter by re-reading the same buffered object.
   */
  @StabilityInferred(parameters = 0)
public object TeamEmblem : Adapter<ArticleQuery.TeamEmblem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass only looks for __typename, and the loop ends at the first non-listed result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.TeamEmblem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the buffered reader to the start of this emblem's object so the fragment adapter
      // sees every field, including those the first pass went past. This only works because
      // TeamEmblem is always entered through obj(true).
      reader.rewind()
      val teamEmblemsFragment = TeamEmblemsFragmentImpl_ResponseAdapter.TeamEmblemsFragment.fromJson(reader, customScalarAdapters)
      // __typename!! is evaluated after the fragment has been parsed. A missing __typename
      // therefore surfaces only after the fragment read, as a NullPointerException rather than the
      // check() message used by Fragment and ContentBlock.
      return ArticleQuery.TeamEmblem(
        __typename = __typename!!,
        teamEmblemsFragment = teamEmblemsFragment
      )
    }

    /**
     * The fragment adapter is called without a preceding name, so its fields go into the same
     * object right after __typename instead of into a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.TeamEmblem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamEmblemsFragmentImpl_ResponseAdapter.TeamEmblemsFragment.toJson(writer, customScalarAdapters, value.teamEmblemsFragment)
    }
  }

  /**
   * Adapter for the hero's media fragment. After reading __typename, it decides which of two
   * fragment adapters apply to that type name. Each applicable adapter re-reads the buffered
   * object, and each inapplicable part stays null.
   */
  @StabilityInferred(parameters = 0)
public object Fragment : Adapter<ArticleQuery.Fragment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Fragment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with an IllegalStateException whose message is "__typename was not found" before any
      // type condition is tested. The evaluate calls below need a type name to compare against.
      check(__typename != null) {
        "__typename was not found"
      }

      // possibleTypes builds a condition that evaluates true when __typename is one of the listed
      // names. For example, "ImageFragment" yields an imagePresetFragment, while any other type
      // name leaves it null and skips the rewind.
      val imagePresetFragment = if (possibleTypes("ImageFragment").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Checked independently of the image branch. A type name matching neither "ImageFragment"
      // nor "VideoFragment" produces a Fragment with both parts null, not an error.
      val vFrag = if (possibleTypes("VideoFragment").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        VFragImpl_ResponseAdapter.VFrag.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // __typename is known to be non-null here because of the check above, so this !! cannot
      // throw.
      return ArticleQuery.Fragment(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment,
        vFrag = vFrag
      )
    }

    /**
     * Only non-null parts are written, and their fields go into the same object after __typename.
     * That matches how reading took them from one shared object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Fragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.imagePresetFragment != null) {
        ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
      }
      if (value.vFrag != null) {
        VFragImpl_ResponseAdapter.VFrag.toJson(writer, customScalarAdapters, value.vFrag)
      }
    }
  }

  /**
   * Adapter for one breadcrumb entry. It has the same two-pass shape as TeamEmblem, delegating all
   * other fields to IBreadcrumbImpl_ResponseAdapter after a rewind.
   */
  @StabilityInferred(parameters = 0)
public object Breadcrumb : Adapter<ArticleQuery.Breadcrumb> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Breadcrumb {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on Article reading breadcrumbs through obj(true). Without buffering, the
      // reader could not return to the start of the entry.
      reader.rewind()
      val iBreadcrumb = IBreadcrumbImpl_ResponseAdapter.IBreadcrumb.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Breadcrumb(
        __typename = __typename!!,
        iBreadcrumb = iBreadcrumb
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Breadcrumb) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      IBreadcrumbImpl_ResponseAdapter.IBreadcrumb.toJson(writer, customScalarAdapters, value.iBreadcrumb)
    }
  }

  /**
   * Adapter for one article content block. A block's concrete kind is told apart only by
   * __typename, so fromJson tests twenty-one type conditions in a fixed order. It fills the model
   * part for each one that matches and leaves the rest null.
   */
  @StabilityInferred(parameters = 0)
public object ContentBlock : Adapter<ArticleQuery.ContentBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first loop reads only __typename. Everything else is left for the type-condition
     * adapters that run after a rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.ContentBlock {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A block without __typename is rejected here with IllegalStateException, rather than
      // silently becoming a block with every part null.
      check(__typename != null) {
        "__typename was not found"
      }

      // Every matching type condition re-reads the buffered object from its start
      val onAccordion = if (possibleTypes("Accordion").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnAccordion.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // The single-platform embed checks are independent of the shared Embeddable check further
      // down, so a platform block ends up with two non-null parts.
      val onFacebook = if (possibleTypes("Facebook").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnFacebook.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onInstagram = if (possibleTypes("Instagram").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnInstagram.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onYouTube = if (possibleTypes("YouTube").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnYouTube.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onGiphy = if (possibleTypes("Giphy").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnGiphy.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Matches any of six type names. For example, __typename "YouTube" makes both onYouTube and
      // onEmbeddable non-null, each holding the same embedUrl, while "LinkedIn" fills only
      // onEmbeddable.
      val onEmbeddable = if (possibleTypes("Facebook", "Giphy", "Instagram", "LinkedIn", "Twitter", "YouTube").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnEmbeddable.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onFactBoxTable = if (possibleTypes("FactBoxTable").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnFactBoxTable.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onQuote = if (possibleTypes("Quote").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnQuote.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onGallery = if (possibleTypes("Gallery").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnGallery.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onSingleTeaser = if (possibleTypes("SingleTeaser").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSingleTeaser.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onTwitter = if (possibleTypes("Twitter").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnTwitter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onContactProfile = if (possibleTypes("ContactProfile").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnContactProfile.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onMatchFacts = if (possibleTypes("MatchFacts").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnMatchFacts.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onEventticker = if (possibleTypes("Eventticker").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnEventticker.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onAppSponsorBanner = if (possibleTypes("AppSponsorBanner").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnAppSponsorBanner.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onVideo = if (possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnVideo.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onSweepstake = if (possibleTypes("Sweepstake").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSweepstake.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onScriptlet = if (possibleTypes("Scriptlet").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnScriptlet.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val onHistory = if (possibleTypes("History").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnHistory.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // contentImage and contentText come from separate fragment files rather than nested
      // adapters, but they follow the same test-then-rewind pattern.
      val contentImage = if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // The GraphQL type name tested here is "MarkdownText" even though the model field is
      // contentText.
      val contentText = if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), checkNotNull(__typename), customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ContentTextImpl_ResponseAdapter.ContentText.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // An unrecognised type name is not an error. For example, __typename "Poll" passes the
      // check, matches no condition, and yields a ContentBlock with __typename "Poll" and all
      // twenty-one parts null.
      return ArticleQuery.ContentBlock(
        __typename = __typename!!,
        onAccordion = onAccordion,
        onFacebook = onFacebook,
        onInstagram = onInstagram,
        onYouTube = onYouTube,
        onGiphy = onGiphy,
        onEmbeddable = onEmbeddable,
        onFactBoxTable = onFactBoxTable,
        onQuote = onQuote,
        onGallery = onGallery,
        onSingleTeaser = onSingleTeaser,
        onTwitter = onTwitter,
        onContactProfile = onContactProfile,
        onMatchFacts = onMatchFacts,
        onEventticker = onEventticker,
        onAppSponsorBanner = onAppSponsorBanner,
        onVideo = onVideo,
        onSweepstake = onSweepstake,
        onScriptlet = onScriptlet,
        onHistory = onHistory,
        contentImage = contentImage,
        contentText = contentText
      )
    }

    /**
     * Mirrors fromJson in the same condition order. Each non-null part writes its fields straight
     * into the block's object, after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
      // For a platform embed such as "YouTube", this runs in addition to the platform adapter
      // above, so embedUrl is written once by each of the two parts.
      if (value.onEmbeddable != null) {
        OnEmbeddable.toJson(writer, customScalarAdapters, value.onEmbeddable)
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
      if (value.onSingleTeaser != null) {
        OnSingleTeaser.toJson(writer, customScalarAdapters, value.onSingleTeaser)
      }
      if (value.onTwitter != null) {
        OnTwitter.toJson(writer, customScalarAdapters, value.onTwitter)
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
      // Fragment adapters are invoked without writer.name, so their fields join the current block
      // object instead of being nested under a key.
      if (value.contentImage != null) {
        ContentImageImpl_ResponseAdapter.ContentImage.toJson(writer, customScalarAdapters, value.contentImage)
      }
      if (value.contentText != null) {
        ContentTextImpl_ResponseAdapter.ContentText.toJson(writer, customScalarAdapters, value.contentText)
      }
    }
  }

  /**
   * Adapter for the fields of a Quote block. source and quote are required, and title may be
   * absent or null.
   */
  @StabilityInferred(parameters = 0)
public object OnQuote : Adapter<ArticleQuery.OnQuote> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "source", "quote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnQuote {
      var title: String? = null
      var source: String? = null
      var quote: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> quote = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // source!! and quote!! throw if a Quote block lacks either field. This happens inside
      // ContentBlock.fromJson, which aborts the whole article read.
      return ArticleQuery.OnQuote(
        title = title,
        source = source!!,
        quote = quote!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnQuote) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("source")
      StringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("quote")
      StringAdapter.toJson(writer, customScalarAdapters, value.quote)
    }
  }

  /**
   * Adapter for the embedUrl shared by all six embeddable types. It is read a second time from the
   * same buffered block after the platform-specific adapter has read it.
   */
  @StabilityInferred(parameters = 0)
public object OnEmbeddable : Adapter<ArticleQuery.OnEmbeddable> {
    public val RESPONSE_NAMES: List<String> = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnEmbeddable {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnEmbeddable(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnEmbeddable) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Adapter for a fact-box table: an optional title, one required title row and a required list of
   * entry rows. Both kinds of row are read through buffered wrappers.
   */
  @StabilityInferred(parameters = 0)
public object OnFactBoxTable : Adapter<ArticleQuery.OnFactBoxTable> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "titleRow", "entryRows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnFactBoxTable {
      var title: String? = null
      var titleRow: ArticleQuery.TitleRow? = null
      var entryRows: List<ArticleQuery.EntryRow>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because TitleRow rewinds to hand the row object to
          // ArenaFactBoxTableRowImpl_ResponseAdapter.
          1 -> titleRow = TitleRow.obj(true).fromJson(reader, customScalarAdapters)
          2 -> entryRows = EntryRow.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnFactBoxTable(
        title = title,
        titleRow = titleRow!!,
        entryRows = entryRows!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnFactBoxTable) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("titleRow")
      TitleRow.obj(true).toJson(writer, customScalarAdapters, value.titleRow)
      writer.name("entryRows")
      EntryRow.obj(true).list().toJson(writer, customScalarAdapters, value.entryRows)
    }
  }

  /**
   * Adapter for the header row of a fact box. It is the same two-pass pattern as EntryRow and
   * shares its row fragment adapter, kept separate so each maps to its own model class.
   */
  @StabilityInferred(parameters = 0)
public object TitleRow : Adapter<ArticleQuery.TitleRow> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.TitleRow {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaFactBoxTableRow = ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.fromJson(reader, customScalarAdapters)
      return ArticleQuery.TitleRow(
        __typename = __typename!!,
        arenaFactBoxTableRow = arenaFactBoxTableRow
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.TitleRow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.toJson(writer, customScalarAdapters, value.arenaFactBoxTableRow)
    }
  }

  /**
   * Adapter for one body row of a fact box. It keeps __typename and rewinds so the shared row
   * fragment can read all fields.
   */
  @StabilityInferred(parameters = 0)
public object EntryRow : Adapter<ArticleQuery.EntryRow> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.EntryRow {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaFactBoxTableRow = ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.fromJson(reader, customScalarAdapters)
      return ArticleQuery.EntryRow(
        __typename = __typename!!,
        arenaFactBoxTableRow = arenaFactBoxTableRow
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.EntryRow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaFactBoxTableRowImpl_ResponseAdapter.ArenaFactBoxTableRow.toJson(writer, customScalarAdapters, value.arenaFactBoxTableRow)
    }
  }

  /**
   * Adapter for a gallery block: a required id, an optional title and a required list of images.
   */
  @StabilityInferred(parameters = 0)
public object OnGallery : Adapter<ArticleQuery.OnGallery> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnGallery {
      var id: String? = null
      var title: String? = null
      var images: List<ArticleQuery.Image>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each gallery entry is unbuffered because Image does not rewind. Only its nested image
          // object needs buffering.
          2 -> images = Image.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnGallery(
        id = id!!,
        title = title,
        images = images!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnGallery) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Adapter for one gallery entry, pairing an optional description with a required image object.
   */
  @StabilityInferred(parameters = 0)
public object Image : Adapter<ArticleQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("description", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Image {
      var description: String? = null
      var image: ArticleQuery.Image1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image1 rewinds, so its object is buffered here. A missing "image" key trips image!!
          // below.
          1 -> image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Image(
        description = description,
        image = image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Image) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("image")
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Adapter for the image inside a gallery entry. It delegates to
   * ImagePresetFragmentImpl_ResponseAdapter after a rewind, the same way Image2 does for contact
   * images.
   */
  @StabilityInferred(parameters = 0)
public object Image1 : Adapter<ArticleQuery.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Image1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Image1(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Image1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Adapter for the Facebook type condition of a content block, reading only its required
   * embedUrl.
   */
  @StabilityInferred(parameters = 0)
public object OnFacebook : Adapter<ArticleQuery.OnFacebook> {
    public val RESPONSE_NAMES: List<String> = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnFacebook {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnFacebook(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnFacebook) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Adapter for the Instagram type condition. It has the same single required field and the same
   * failure on a missing embedUrl as the other platform adapters.
   */
  @StabilityInferred(parameters = 0)
public object OnInstagram : Adapter<ArticleQuery.OnInstagram> {
    public val RESPONSE_NAMES: List<String> = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnInstagram {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnInstagram(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnInstagram) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Adapter for the YouTube type condition, reading the required embedUrl that OnEmbeddable also
   * reads from the same block.
   */
  @StabilityInferred(parameters = 0)
public object OnYouTube : Adapter<ArticleQuery.OnYouTube> {
    public val RESPONSE_NAMES: List<String> = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnYouTube {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnYouTube(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnYouTube) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Adapter for the Giphy type condition, with one required embedUrl.
   */
  @StabilityInferred(parameters = 0)
public object OnGiphy : Adapter<ArticleQuery.OnGiphy> {
    public val RESPONSE_NAMES: List<String> = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnGiphy {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnGiphy(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnGiphy) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Adapter for the History type condition. It has no fields of its own besides __typename and
   * passes the whole block to HistoryFragmentImpl_ResponseAdapter.
   */
  @StabilityInferred(parameters = 0)
public object OnHistory : Adapter<ArticleQuery.OnHistory> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnHistory {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind works because ContentBlock, which calls this adapter, was entered through
      // obj(true) and already rewound once before calling here.
      reader.rewind()
      val historyFragment = HistoryFragmentImpl_ResponseAdapter.HistoryFragment.fromJson(reader, customScalarAdapters)
      return ArticleQuery.OnHistory(
        __typename = __typename!!,
        historyFragment = historyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnHistory) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HistoryFragmentImpl_ResponseAdapter.HistoryFragment.toJson(writer, customScalarAdapters, value.historyFragment)
    }
  }

  /**
   * Adapter for the card counts of a match-facts block. All three values are nullable strings, so
   * an empty object yields a Cards with every field null.
   */
  @StabilityInferred(parameters = 0)
public object Cards : Adapter<ArticleQuery.Cards> {
    public val RESPONSE_NAMES: List<String> = listOf("redCards", "yellowCards", "yellowRedCards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Cards {
      var redCards: String? = null
      var yellowCards: String? = null
      var yellowRedCards: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> yellowCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> yellowRedCards = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Cards(
        redCards = redCards,
        yellowCards = yellowCards,
        yellowRedCards = yellowRedCards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Cards) {
      writer.name("redCards")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redCards)
      writer.name("yellowCards")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
      writer.name("yellowRedCards")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)
    }
  }

  /**
   * Adapter for a contact-profile block, holding a required list of contacts.
   */
  @StabilityInferred(parameters = 0)
public object OnContactProfile : Adapter<ArticleQuery.OnContactProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("contacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnContactProfile {
      var contacts: List<ArticleQuery.Contact>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contacts = Contact.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnContactProfile(
        contacts = contacts!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnContactProfile) {
      writer.name("contacts")
      Contact.obj().list().toJson(writer, customScalarAdapters, value.contacts)
    }
  }

  /**
   * Adapter for one contact. name and position are required, while phone, email and image may be
   * missing or null.
   */
  @StabilityInferred(parameters = 0)
public object Contact : Adapter<ArticleQuery.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "phone", "email", "position", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Contact {
      var name: String? = null
      var phone: String? = null
      var email: String? = null
      var position: String? = null
      var image: ArticleQuery.Image2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
          // The image is buffered because Image2 rewinds, and nullable() lets a JSON null through
          // without entering the object.
          4 -> image = Image2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Contact(
        name = name!!,
        phone = phone,
        email = email,
        position = position!!,
        image = image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Contact) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("image")
      Image2.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Adapter for a contact's image, delegating all non-__typename fields to
   * ImagePresetFragmentImpl_ResponseAdapter after rewinding.
   */
  @StabilityInferred(parameters = 0)
public object Image2 : Adapter<ArticleQuery.Image2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Image2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Image2(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Image2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Adapter for a match-facts block. Only homeTeam and awayTeam are required. Every other field,
   * including the nested goals, liveticker and cards objects, may be missing or null.
   */
  @StabilityInferred(parameters = 0)
public object OnMatchFacts : Adapter<ArticleQuery.OnMatchFacts> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "attendance", "referee", "homeTeam", "awayTeam", "goals", "liveticker", "cards", "specialOccurrences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnMatchFacts {
      var title: String? = null
      var attendance: String? = null
      var referee: String? = null
      var homeTeam: ArticleQuery.HomeTeam? = null
      var awayTeam: ArticleQuery.AwayTeam? = null
      var goals: ArticleQuery.Goals? = null
      var liveticker: ArticleQuery.Liveticker? = null
      var cards: ArticleQuery.Cards? = null
      var specialOccurrences: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> attendance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> referee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // HomeTeam and AwayTeam are entered unbuffered and without nullable(), so a JSON null
          // for either team is not accepted here.
          3 -> homeTeam = HomeTeam.obj().fromJson(reader, customScalarAdapters)
          4 -> awayTeam = AwayTeam.obj().fromJson(reader, customScalarAdapters)
          5 -> goals = Goals.obj().nullable().fromJson(reader, customScalarAdapters)
          // liveticker alone among these nested objects is buffered, because Liveticker rewinds to
          // hand its object to the link fragment.
          6 -> liveticker = Liveticker.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> cards = Cards.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> specialOccurrences = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a block containing only homeTeam and awayTeam yields an OnMatchFacts with the
      // other seven fields null. Dropping either team makes the matching !! throw.
      return ArticleQuery.OnMatchFacts(
        title = title,
        attendance = attendance,
        referee = referee,
        homeTeam = homeTeam!!,
        awayTeam = awayTeam!!,
        goals = goals,
        liveticker = liveticker,
        cards = cards,
        specialOccurrences = specialOccurrences
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnMatchFacts) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("attendance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("referee")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referee)
      writer.name("homeTeam")
      HomeTeam.obj().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      AwayTeam.obj().toJson(writer, customScalarAdapters, value.awayTeam)
      writer.name("goals")
      Goals.obj().nullable().toJson(writer, customScalarAdapters, value.goals)
      writer.name("liveticker")
      Liveticker.obj(true).nullable().toJson(writer, customScalarAdapters, value.liveticker)
      writer.name("cards")
      Cards.obj().nullable().toJson(writer, customScalarAdapters, value.cards)
      writer.name("specialOccurrences")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.specialOccurrences)
    }
  }

  /**
   * Adapter for the liveticker link of a match-facts block. It keeps __typename and rewinds so
   * ArenaLinkImpl_ResponseAdapter can read the link fields.
   */
  @StabilityInferred(parameters = 0)
public object Liveticker : Adapter<ArticleQuery.Liveticker> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Liveticker {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Liveticker(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Liveticker) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * Adapter for the home side: required name and lineup, both strings, and optional substitutions.
   */
  @StabilityInferred(parameters = 0)
public object HomeTeam : Adapter<ArticleQuery.HomeTeam> {
    public val RESPONSE_NAMES: List<String> = listOf("substitutions", "name", "lineup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.HomeTeam {
      var substitutions: String? = null
      var name: String? = null
      var lineup: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> substitutions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lineup = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.HomeTeam(
        substitutions = substitutions,
        name = name!!,
        lineup = lineup!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.HomeTeam) {
      writer.name("substitutions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.substitutions)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("lineup")
      StringAdapter.toJson(writer, customScalarAdapters, value.lineup)
    }
  }

  /**
   * Adapter for the away side, structured identically to HomeTeam but bound to its own model
   * class.
   */
  @StabilityInferred(parameters = 0)
public object AwayTeam : Adapter<ArticleQuery.AwayTeam> {
    public val RESPONSE_NAMES: List<String> = listOf("substitutions", "name", "lineup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.AwayTeam {
      var substitutions: String? = null
      var name: String? = null
      var lineup: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> substitutions = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lineup = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.AwayTeam(
        substitutions = substitutions,
        name = name!!,
        lineup = lineup!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.AwayTeam) {
      writer.name("substitutions")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.substitutions)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("lineup")
      StringAdapter.toJson(writer, customScalarAdapters, value.lineup)
    }
  }

  /**
   * Adapter for goal information. Both values are nullable strings, so either key may be absent.
   */
  @StabilityInferred(parameters = 0)
public object Goals : Adapter<ArticleQuery.Goals> {
    public val RESPONSE_NAMES: List<String> = listOf("match", "penaltyShootout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Goals {
      var match: String? = null
      var penaltyShootout: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> match = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> penaltyShootout = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.Goals(
        match = match,
        penaltyShootout = penaltyShootout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Goals) {
      writer.name("match")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.match)
      writer.name("penaltyShootout")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.penaltyShootout)
    }
  }

  /**
   * Adapter for a single-teaser block: an optional title and a required teaser object, read
   * through a buffered wrapper.
   */
  @StabilityInferred(parameters = 0)
public object OnSingleTeaser : Adapter<ArticleQuery.OnSingleTeaser> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "teaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnSingleTeaser {
      var title: String? = null
      var teaser: ArticleQuery.Teaser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> teaser = Teaser.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnSingleTeaser(
        title = title,
        teaser = teaser!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnSingleTeaser) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("teaser")
      Teaser.obj(true).toJson(writer, customScalarAdapters, value.teaser)
    }
  }

  /**
   * Adapter for the teaser object, delegating its fields to ArenaTeaserImpl_ResponseAdapter after
   * a rewind of the buffered object.
   */
  @StabilityInferred(parameters = 0)
public object Teaser : Adapter<ArticleQuery.Teaser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Teaser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Teaser(
        __typename = __typename!!,
        arenaTeaser = arenaTeaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Teaser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
    }
  }

  /**
   * Adapter for the Twitter type condition, reading the required embedUrl also consumed by
   * OnEmbeddable.
   */
  @StabilityInferred(parameters = 0)
public object OnTwitter : Adapter<ArticleQuery.OnTwitter> {
    public val RESPONSE_NAMES: List<String> = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnTwitter {
      var embedUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnTwitter(
        embedUrl = embedUrl!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnTwitter) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  /**
   * Adapter for a sponsor-banner block: a required id, a required content block type and a
   * required banner object.
   */
  @StabilityInferred(parameters = 0)
public object OnAppSponsorBanner : Adapter<ArticleQuery.OnAppSponsorBanner> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "contentBlockType", "banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnAppSponsorBanner {
      var id: String? = null
      var contentBlockType: ContentBlockType? = null
      var banner: ArticleQuery.Banner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // ContentBlockType_ResponseAdapter is used without nullable(), so the value must be
          // present and non-null. The !! below also rejects a missing key.
          1 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> banner = Banner.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnAppSponsorBanner(
        id = id!!,
        contentBlockType = contentBlockType!!,
        banner = banner!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnAppSponsorBanner) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("banner")
      Banner.obj(true).toJson(writer, customScalarAdapters, value.banner)
    }
  }

  /**
   * Adapter for the banner inside a sponsor-banner block. It rewinds so
   * ArenaBannerImpl_ResponseAdapter can read the banner fields.
   */
  @StabilityInferred(parameters = 0)
public object Banner : Adapter<ArticleQuery.Banner> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Banner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaBanner = ArenaBannerImpl_ResponseAdapter.ArenaBanner.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Banner(
        __typename = __typename!!,
        arenaBanner = arenaBanner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Banner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaBannerImpl_ResponseAdapter.ArenaBanner.toJson(writer, customScalarAdapters, value.arenaBanner)
    }
  }

  /**
   * Adapter for a video block: a required id, an optional title and a required video object, which
   * is buffered for the rewind in Video.
   */
  @StabilityInferred(parameters = 0)
public object OnVideo : Adapter<ArticleQuery.OnVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnVideo {
      var id: String? = null
      var title: String? = null
      var video: ArticleQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnVideo(
        id = id!!,
        title = title,
        video = video!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnVideo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Adapter for the video object of a video block. It delegates to VFragImpl_ResponseAdapter, the
   * same fragment adapter Fragment uses for "VideoFragment" hero media.
   */
  @StabilityInferred(parameters = 0)
public object Video : Adapter<ArticleQuery.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val vFrag = VFragImpl_ResponseAdapter.VFrag.fromJson(reader, customScalarAdapters)
      return ArticleQuery.Video(
        __typename = __typename!!,
        vFrag = vFrag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VFragImpl_ResponseAdapter.VFrag.toJson(writer, customScalarAdapters, value.vFrag)
    }
  }

  /**
   * Adapter for a sweepstake block. All five fields are required, so a missing key in any of them
   * makes construction throw.
   */
  @StabilityInferred(parameters = 0)
public object OnSweepstake : Adapter<ArticleQuery.OnSweepstake> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "locale", "contentBlockType", "serviceCode", "serviceScript")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnSweepstake {
      var id: String? = null
      var locale: String? = null
      var contentBlockType: ContentBlockType? = null
      var serviceCode: String? = null
      var serviceScript: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> serviceCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> serviceScript = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnSweepstake(
        id = id!!,
        locale = locale!!,
        contentBlockType = contentBlockType!!,
        serviceCode = serviceCode!!,
        serviceScript = serviceScript!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnSweepstake) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("locale")
      StringAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("serviceCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceCode)
      writer.name("serviceScript")
      StringAdapter.toJson(writer, customScalarAdapters, value.serviceScript)
    }
  }

  /**
   * Adapter for the Accordion type condition. All fields besides __typename are read by
   * ContentAccordionImpl_ResponseAdapter after a rewind.
   */
  @StabilityInferred(parameters = 0)
public object OnAccordion : Adapter<ArticleQuery.OnAccordion> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnAccordion {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val contentAccordion = ContentAccordionImpl_ResponseAdapter.ContentAccordion.fromJson(reader, customScalarAdapters)
      return ArticleQuery.OnAccordion(
        __typename = __typename!!,
        contentAccordion = contentAccordion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnAccordion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContentAccordionImpl_ResponseAdapter.ContentAccordion.toJson(writer, customScalarAdapters, value.contentAccordion)
    }
  }

  /**
   * Adapter for an event-ticker block. eventtickerEmbedUrl and eventtickerId are required, while
   * title and introduction are optional.
   */
  @StabilityInferred(parameters = 0)
public object OnEventticker : Adapter<ArticleQuery.OnEventticker> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "eventtickerEmbedUrl", "eventtickerId", "introduction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnEventticker {
      var title: String? = null
      var eventtickerEmbedUrl: Any? = null
      var eventtickerId: String? = null
      var introduction: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The model types eventtickerEmbedUrl as Any, so AnyAdapter keeps the raw JSON value.
          // Unlike publicationDate it is not nullable, which the !! below enforces.
          1 -> eventtickerEmbedUrl = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> eventtickerId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> introduction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnEventticker(
        title = title,
        eventtickerEmbedUrl = eventtickerEmbedUrl!!,
        eventtickerId = eventtickerId!!,
        introduction = introduction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnEventticker) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("eventtickerEmbedUrl")
      AnyAdapter.toJson(writer, customScalarAdapters, value.eventtickerEmbedUrl)
      writer.name("eventtickerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventtickerId)
      writer.name("introduction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.introduction)
    }
  }

  /**
   * Adapter for a scriptlet block: a required id, content and content block type, plus an optional
   * title. It is the last type-condition adapter ContentBlock calls before the two fragment files.
   */
  @StabilityInferred(parameters = 0)
public object OnScriptlet : Adapter<ArticleQuery.OnScriptlet> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "content", "contentBlockType", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleQuery.OnScriptlet {
      var id: String? = null
      var content: String? = null
      var contentBlockType: ContentBlockType? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ArticleQuery.OnScriptlet(
        id = id!!,
        content = content!!,
        contentBlockType = contentBlockType!!,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleQuery.OnScriptlet) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
