/*
 * Converts one overview content block between JSON and Kotlin model objects through Apollo's
 * Adapter interface. The top adapter reads `__typename`. Then, for each of nine type conditions,
 * it checks whether that type matches; on a match it rewinds the reader and hands the same JSON
 * object to the matching nested adapter. Each nested adapter reads `__typename` again, rewinds
 * once more, and lets a fragment adapter such as `TeaserCollectionFragmentImpl_ResponseAdapter`
 * parse the whole object. Writing runs the other way, and every nested writer adds its fields to
 * the one JSON object the caller has open. Reading works only with a reader that supports
 * `rewind`, because one object's fields are consumed several times.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter

/**
 * Groups the top-level adapter with nine nested adapters, one per content block type. The top
 * adapter picks among the nested ones by `__typename`.
 */
@StabilityInferred(parameters = 1)
object OverviewContentBlockFragmentImpl_ResponseAdapter {

  /**
   * Reads and writes the polymorphic block. The result always carries `__typename`, plus a
   * non-null branch only for a type condition that matched.
   */
  @StabilityInferred(parameters = 0)
  object OverviewContentBlockFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment> {
    /**
     * Only `__typename` is looked up at this level; every other field is left for the nested
     * adapters to read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment {
      // Stays null if the object has no `__typename` field, which `checkNotNull` below turns into
      // an exception.
      var __typename: String? = null
      // The loop keeps reading while `selectName` reports index 0 and exits on the first other
      // result, so it ends once no further `__typename` is found.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with an `IllegalStateException` carrying the message below when `__typename` was
      // missing, so no model is built without a type name. After this call `__typename` is known
      // to be non-null.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each branch variable stays null unless its type condition below matches, and the returned
      // model reports which kind of block this is through these fields.
      var onTeaserCollection: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTeaserCollection? = null
      var onFeaturedNews: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnFeaturedNews? = null
      var onTagCollection: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTagCollection? = null
      var onInfoCards: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnInfoCards? = null
      var onVideo: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnVideo? = null
      var onScriptlet: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnScriptlet? = null
      var onMarkdownText: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnMarkdownText? = null
      var onOpeningHours: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnOpeningHours? = null
      var onNewsletter: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnNewsletter? = null
      // Each check names a single type, so it passes only when `__typename` is that name. Example:
      // for `__typename` "Video", only the fifth check passes; `onVideo` is filled and the other
      // eight stay null.
      if (possibleTypes("TeaserCollection").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Rewinding is required because the loop above already consumed `__typename`. Without it,
        // the nested adapter would start mid-object and miss fields.
        reader.rewind()
        onTeaserCollection = OnTeaserCollection.fromJson(reader, customScalarAdapters)
      }
      // The checks run in a fixed order and are independent of one another: a match does not skip
      // the later checks, it only fills its own variable.
      if (possibleTypes("FeaturedNews").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeaturedNews = OnFeaturedNews.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TagCollection").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onTagCollection = OnTagCollection.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("InfoCards").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onInfoCards = OnInfoCards.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Video").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Scriptlet").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onScriptlet = OnScriptlet.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MarkdownText").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("OpeningHours").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onOpeningHours = OnOpeningHours.fromJson(reader, customScalarAdapters)
      }
      // An unknown type name such as "Banner" passes none of the nine checks, so the model carries
      // only `__typename` with every branch null.
      if (possibleTypes("Newsletter").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onNewsletter = OnNewsletter.fromJson(reader, customScalarAdapters)
      }
      // Builds the model from the non-null `__typename` and whatever branches were filled; a block
      // of an unlisted type still parses without error.
      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment(__typename = __typename, onTeaserCollection =
          onTeaserCollection, onFeaturedNews = onFeaturedNews, onTagCollection = onTagCollection,
          onInfoCards = onInfoCards, onVideo = onVideo, onScriptlet = onScriptlet, onMarkdownText =
          onMarkdownText, onOpeningHours = onOpeningHours, onNewsletter = onNewsletter)
    }

    /**
     * Writes field names without opening or closing an object, so the caller must have begun the
     * JSON object and must end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment,
    ) {
      // `__typename` is written first, before any branch, mirroring the reader, which needs it to
      // choose branches.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only non-null branches are written, in the same order the reader checks them. A model with
      // every branch null produces just the `__typename` field.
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
    }
  }

  /**
   * Handles the TeaserCollection branch. The top adapter calls it only after a rewind, so it sees
   * the object from its first field.
   */
  @StabilityInferred(parameters = 0)
  object OnTeaserCollection : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTeaserCollection> {
    /**
     * Same single-name lookup as the top adapter; the fragment's own fields are not read here.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTeaserCollection {
      // Read again here because this adapter is also usable on its own and must build a model that
      // includes `__typename`.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The second rewind lets the fragment adapter read the full object, including `__typename`,
      // independent of what the loop above consumed.
      val teaserCollectionFragment = reader.run {
        rewind()
        TeaserCollectionFragmentImpl_ResponseAdapter.TeaserCollectionFragment.fromJson(this,
            customScalarAdapters)
      }

      // If `__typename` was absent, `!!` throws a `NullPointerException` here, instead of the
      // descriptive error the top adapter raises.
      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTeaserCollection(__typename = __typename!!, teaserCollectionFragment =
          teaserCollectionFragment)
    }

    /**
     * Writes `__typename` and then the fragment's fields into the object the caller already
     * opened, with no nesting of their own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTeaserCollection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter appends its fields after `__typename`, so the output stays one flat
      // object rather than a nested one.
      TeaserCollectionFragmentImpl_ResponseAdapter.TeaserCollectionFragment.toJson(writer,
          customScalarAdapters, value.teaserCollectionFragment)
    }
  }

  /**
   * Handles the FeaturedNews branch with the same read, rewind and delegate steps as the
   * TeaserCollection adapter.
   */
  @StabilityInferred(parameters = 0)
  object OnFeaturedNews : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnFeaturedNews> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnFeaturedNews {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the featured news fragment parses the whole object, not just what follows
      // `__typename`.
      val featuredNewsFragment = reader.run {
        rewind()
        FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.fromJson(this,
            customScalarAdapters)
      }

      // Throws if `__typename` was never read; otherwise wraps the parsed fragment together with
      // the type name.
      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnFeaturedNews(__typename = __typename!!, featuredNewsFragment = featuredNewsFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnFeaturedNews,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.toJson(writer,
          customScalarAdapters, value.featuredNewsFragment)
    }
  }

  /**
   * Handles the TagCollection branch, chosen by the top adapter only when `__typename` is
   * "TagCollection".
   */
  @StabilityInferred(parameters = 0)
  object OnTagCollection : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTagCollection> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTagCollection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the tag collection fragment would begin after fields the loop had
      // already consumed.
      val tagCollectionFragment = reader.run {
        rewind()
        TagCollectionFragmentImpl_ResponseAdapter.TagCollectionFragment.fromJson(this,
            customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTagCollection(__typename = __typename!!, tagCollectionFragment =
          tagCollectionFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnTagCollection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the tag collection fields to the same open object after `__typename`.
      TagCollectionFragmentImpl_ResponseAdapter.TagCollectionFragment.toJson(writer,
          customScalarAdapters, value.tagCollectionFragment)
    }
  }

  /**
   * Handles the InfoCards branch in the same two-pass way: type name first, then the whole object
   * for the fragment.
   */
  @StabilityInferred(parameters = 0)
  object OnInfoCards : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnInfoCards> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnInfoCards {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before delegating, so the info cards fragment sees every field of the object.
      val infoCardsFragment = reader.run {
        rewind()
        InfoCardsFragmentImpl_ResponseAdapter.InfoCardsFragment.fromJson(this, customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnInfoCards(__typename = __typename!!, infoCardsFragment = infoCardsFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnInfoCards,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InfoCardsFragmentImpl_ResponseAdapter.InfoCardsFragment.toJson(writer, customScalarAdapters,
          value.infoCardsFragment)
    }
  }

  /**
   * Handles the Video branch. Its fragment type is `VideoContentBlockFragment`, while the
   * condition name is just "Video".
   */
  @StabilityInferred(parameters = 0)
  object OnVideo : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds and delegates to the video content block fragment adapter, which reads the object
      // from the start.
      val videoContentBlockFragment = reader.run {
        rewind()
        VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.fromJson(this,
            customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnVideo(__typename = __typename!!, videoContentBlockFragment =
          videoContentBlockFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the video fragment's fields after `__typename`, into the object the caller opened.
      VideoContentBlockFragmentImpl_ResponseAdapter.VideoContentBlockFragment.toJson(writer,
          customScalarAdapters, value.videoContentBlockFragment)
    }
  }

  /**
   * Handles the Scriptlet branch, chosen only when `__typename` is "Scriptlet".
   */
  @StabilityInferred(parameters = 0)
  object OnScriptlet : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnScriptlet> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnScriptlet {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the scriptlet fragment parses the full object rather than the rest after
      // `__typename`.
      val scriptletFragment = reader.run {
        rewind()
        ScriptletFragmentImpl_ResponseAdapter.ScriptletFragment.fromJson(this, customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnScriptlet(__typename = __typename!!, scriptletFragment = scriptletFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnScriptlet,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ScriptletFragmentImpl_ResponseAdapter.ScriptletFragment.toJson(writer, customScalarAdapters,
          value.scriptletFragment)
    }
  }

  /**
   * Handles the MarkdownText branch with the same rewind-and-delegate pattern as the other nested
   * adapters.
   */
  @StabilityInferred(parameters = 0)
  object OnMarkdownText : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnMarkdownText> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnMarkdownText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The markdown text fragment needs the whole object, so the reader is rewound before the
      // call.
      val markdownTextFragment = reader.run {
        rewind()
        MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.fromJson(this,
            customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnMarkdownText(__typename = __typename!!, markdownTextFragment =
          markdownTextFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnMarkdownText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.toJson(writer,
          customScalarAdapters, value.markdownTextFragment)
    }
  }

  /**
   * Handles the OpeningHours branch, chosen only when `__typename` is "OpeningHours".
   */
  @StabilityInferred(parameters = 0)
  object OnOpeningHours : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnOpeningHours> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnOpeningHours {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the opening hours fragment starts from the first field of the object.
      val openingHoursFragment = reader.run {
        rewind()
        OpeningHoursFragmentImpl_ResponseAdapter.OpeningHoursFragment.fromJson(this,
            customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnOpeningHours(__typename = __typename!!, openingHoursFragment =
          openingHoursFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnOpeningHours,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OpeningHoursFragmentImpl_ResponseAdapter.OpeningHoursFragment.toJson(writer,
          customScalarAdapters, value.openingHoursFragment)
    }
  }

  /**
   * Handles the Newsletter branch, the last one the top adapter checks and the last one it writes.
   */
  @StabilityInferred(parameters = 0)
  object OnNewsletter : Adapter<de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnNewsletter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnNewsletter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before the newsletter fragment reads the object; its result is stored next to the
      // type name.
      val newsletterFragment = reader.run {
        rewind()
        NewsletterFragmentImpl_ResponseAdapter.NewsletterFragment.fromJson(this,
            customScalarAdapters)
      }

      // Throws if `__typename` is missing; otherwise returns the newsletter branch with its parsed
      // fragment.
      return de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnNewsletter(__typename = __typename!!, newsletterFragment = newsletterFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment.OnNewsletter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Finishes the branch by writing the newsletter fragment's fields after `__typename` in the
      // open object.
      NewsletterFragmentImpl_ResponseAdapter.NewsletterFragment.toJson(writer, customScalarAdapters,
          value.newsletterFragment)
    }
  }
}
