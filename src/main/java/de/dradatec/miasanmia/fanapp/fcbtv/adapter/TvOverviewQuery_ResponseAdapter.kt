/*
 * Converts the TvOverviewQuery JSON response to and from its Kotlin model, with one adapter object
 * per level of nesting. Data reads an optional overview. Overview reads an optional stage and a
 * required list of content blocks. Stage and ContentBlock first read __typename, then pass the
 * same JSON object to fragment adapters. Every fromJson pulls fields by their index in
 * RESPONSE_NAMES, and every toJson writes them back in that order. Overview wraps Stage and
 * ContentBlock with obj(true) because both rewind the reader to read their object a second time.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.fcbtv.TvOverviewQuery
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.StageFragmentImpl_ResponseAdapter

/**
 * An adapter for models of the response: TvOverviewQuery
 */
object TvOverviewQuery_ResponseAdapter {
  /**
   * An adapter for the [Data] object.
   */
  object Data: Adapter<TvOverviewQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches below must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("overview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvOverviewQuery.Data {
      // Stays null when the field never appears, so a missing overview and an explicit JSON null
      // give the same result.
      var overview: TvOverviewQuery.Overview? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper turns a JSON null into a null overview. Plain obj() is enough
          // here because the Overview adapter never rewinds.
          0 -> overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TvOverviewQuery.Data(
        overview = overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvOverviewQuery.Data
    ) {
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * An adapter for the [Overview] object.
   */
  object Overview: Adapter<TvOverviewQuery.Overview> {
    val RESPONSE_NAMES: List<String> = listOf("stage", "contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvOverviewQuery.Overview {
      // Neither variable has a default, so the result depends only on the fields that appear in
      // the JSON object.
      var stage: TvOverviewQuery.Stage? = null
      var contentBlocks: List<TvOverviewQuery.ContentBlock>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the stage object, which lets Stage.fromJson rewind and read it
          // again. The stage itself may be null.
          0 -> stage = Stage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list is required, and each element is read by ContentBlock from a buffered object
          // so that its fromJson can rewind.
          1 -> contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // contentBlocks!! throws a NullPointerException when the field was absent from the object.
      return TvOverviewQuery.Overview(
        stage = stage,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvOverviewQuery.Overview
    ) {
      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)

      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * An adapter for the [Stage] object.
   */
  object Stage: Adapter<TvOverviewQuery.Stage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvOverviewQuery.Stage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the buffered object so the fragment adapter sees every field,
      // including those this loop skipped. This only works because Overview wraps Stage with
      // obj(true).
      reader.rewind()
      // The stage fragment is read for every stage with no type condition, unlike the fragment in
      // ContentBlock.
      val StageFragment = StageFragmentImpl_ResponseAdapter.StageFragment.fromJson(reader, customScalarAdapters)
      // If __typename was missing, this !! throws, but only after the fragment has already been
      // parsed.
      return TvOverviewQuery.Stage(
        __typename = __typename!!,
        stageFragment = StageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvOverviewQuery.Stage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, without a field
      // name of their own.
      StageFragmentImpl_ResponseAdapter.StageFragment.toJson(writer, customScalarAdapters, value.stageFragment)
    }
  }

  /**
   * An adapter for the [ContentBlock] object.
   */
  object ContentBlock: Adapter<TvOverviewQuery.ContentBlock> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvOverviewQuery.ContentBlock {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is checked before the type condition because evaluate needs it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var contentBlockFragment : ContentBlockFragment? = null
      // The fragment is read only when __typename is one of the listed types. For example, "Video"
      // rewinds the reader and parses the fragment, while a type that is not in the list leaves
      // contentBlockFragment null.
      if (possibleTypes(  "Accordion", "Achievements", "AdSpace", "AppSponsorBanner", "Calendar", "ContactProfile", "ContentBlockGroup", "Downloads", "Eventticker", "DradaTecTV", "Facebook", "FactBoxTable", "FeaturedHero", "FeaturedNews", "Form", "Gallery", "Giphy", "Hero", "History", "Image", "InfoCards", "Instagram", "LinkedIn", "Liveticker", "MarkdownText", "MatchCenterStripe", "MatchFacts", "MemberShowcase", "MissionStatement", "News", "Newsletter", "OpeningHours", "PromotionTeaserCollection", "Quote", "Roomfinder", "Scriptlet", "ShopCarousel", "Shortcuts", "SingleTeaser", "SocialTagboard", "SponsorBanner", "Sweepstake", "TagCollection", "TeaserCollection", "TeaserStage", "TextMediaBlock", "ThemeSlider", "Twitter", "Video", "Webcam", "Webradio", "Welcome", "YouTube").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null) ) {reader.rewind()
          contentBlockFragment = ContentBlockFragmentImpl_ResponseAdapter.ContentBlockFragment.fromJson(reader, customScalarAdapters)
      }

      // This __typename!! cannot fail, because a null __typename has already thrown above.
      return TvOverviewQuery.ContentBlock(
        __typename = __typename!!,
        contentBlockFragment = contentBlockFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvOverviewQuery.ContentBlock
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A block whose type did not match while reading has no fragment, so only __typename is
      // written for it.
      if (value.contentBlockFragment != null) {
        ContentBlockFragmentImpl_ResponseAdapter.ContentBlockFragment.toJson(writer, customScalarAdapters, value.contentBlockFragment)
      }
    }
  }
}
