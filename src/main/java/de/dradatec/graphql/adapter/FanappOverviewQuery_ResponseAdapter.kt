/*
 * Converts the JSON response of FanappOverviewQuery into its Kotlin model and back, with one
 * adapter object per response type. Data reads the nullable overview. Overview reads its path,
 * sharing flag, optional stage and list of content blocks. Stage and ContentBlock each read
 * __typename and then pass the same JSON object to a fragment adapter. Because those two rewind
 * their object, Overview wraps them with obj(true), and each toJson writes its fields in a fixed
 * order.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.graphql.FanappOverviewQuery
import de.dradatec.graphql.fcbtv.fragment.FanappStageFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment
import de.dradatec.graphql.fragment.FanappOverviewContentBlockFragmentImpl_ResponseAdapter

/**
 * Data adapters for FanappOverviewQuery
 */
public object FanappOverviewQuery_ResponseAdapter {
  /**
   * @see FanappOverviewQuery.ContentBlock
   */
  public object ContentBlock : Adapter<FanappOverviewQuery.ContentBlock> {
    /**
     * Holds only __typename because every other field of a content block is read by the fragment
     * adapter from the start of the object after rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappOverviewQuery.ContentBlock {
      var _fanappOverviewContentBlockFragment_alias: FanappOverviewContentBlockFragment? = null
      var __typename: String? = null
      while (true) {
        // selectName returns the index of a matching name in RESPONSE_NAMES, and any other result
        // ends the loop, so index 0 is the only field taken here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides whether the fragment applies, so a block without it is rejected here
      // instead of being built with a null type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment is parsed only when __typename is one of the listed block types. For example,
      // "Quote" leads to a parsed fragment, while a type not in the list leaves the fragment null
      // and keeps only __typename.
      if (
        possibleTypes("Accordion","Achievements","AdSpace","AppSponsorBanner","Calendar","ContactProfile","ContentBlockGroup","Downloads","Eventticker","DradaTecTV","Facebook","FactBoxTable","FeaturedHero","FeaturedNews","Form","Gallery","Giphy","Hero","History","Image","InfoCards","Instagram","LinkedIn","Liveticker","MarkdownText","MatchCenterStripe","MatchFacts","MemberShowcase","MissionStatement","News","Newsletter","OpeningHours","PromotionTeaserCollection","Quote","Roomfinder","Scriptlet","ShopCarousel","Shortcuts","SingleTeaser","SocialTagboard","SponsorBanner","Sweepstake","TagCollection","TeaserCollection","TeaserStage","TextMediaBlock","ThemeSlider","Twitter","Video","Webcam","Webradio","Welcome","YouTube").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)
      ) {
        // Moves the reader back to the start of this object so the fragment adapter sees all of
        // its fields, including those passed over while looking for __typename; this relies on the
        // buffered reader that obj(true) gives in Overview.
        reader.rewind()
        _fanappOverviewContentBlockFragment_alias = FanappOverviewContentBlockFragmentImpl_ResponseAdapter.FanappOverviewContentBlockFragment.fromJson(reader, customScalarAdapters)
      }
      return FanappOverviewQuery.ContentBlock(
        __typename = __typename,
        fanappOverviewContentBlockFragment = _fanappOverviewContentBlockFragment_alias
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOverviewQuery.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing more, so an unlisted block type is written as an object
      // with only __typename; otherwise the fragment fields follow it in the same object.
      if (value.fanappOverviewContentBlockFragment != null) {
        FanappOverviewContentBlockFragmentImpl_ResponseAdapter.FanappOverviewContentBlockFragment.toJson(writer, customScalarAdapters, value.fanappOverviewContentBlockFragment)
      }
    }
  }

  /**
   * @see FanappOverviewQuery.Data
   */
  public object Data : Adapter<FanappOverviewQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "overview",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappOverviewQuery.Data {
      var overview: FanappOverviewQuery.Overview? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If overview is absent or JSON null, it stays null in Data.
          0 -> overview = Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappOverviewQuery.Data(
        overview = overview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOverviewQuery.Data,
    ) {
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  /**
   * @see FanappOverviewQuery.Overview
   */
  public object Overview : Adapter<FanappOverviewQuery.Overview> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "path",
      "socialSharing",
      "stage",
      "contentBlocks",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappOverviewQuery.Overview {
      var path: String? = null
      var socialSharing: Boolean? = null
      var stage: FanappOverviewQuery.Stage? = null
      var contentBlocks: List<FanappOverviewQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> socialSharing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so Stage and ContentBlock can rewind within it,
          // and each element of contentBlocks is buffered the same way.
          2 -> stage = Stage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // path, socialSharing and contentBlocks are required, so if any of them is missing, !!
      // throws a NullPointerException; only stage may stay null.
      return FanappOverviewQuery.Overview(
        path = path!!,
        socialSharing = socialSharing!!,
        stage = stage,
        contentBlocks = contentBlocks!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOverviewQuery.Overview,
    ) {
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("socialSharing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.socialSharing)
      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * @see FanappOverviewQuery.Stage
   */
  public object Stage : Adapter<FanappOverviewQuery.Stage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappOverviewQuery.Stage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike ContentBlock, the stage fragment is parsed for every type, after rewinding to the
      // start of the object.
      reader.rewind()
      val _fanappStageFragment = FanappStageFragmentImpl_ResponseAdapter.FanappStageFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! is checked only after the fragment has been parsed, so a stage without
      // __typename still runs the fragment adapter before failing with a NullPointerException.
      return FanappOverviewQuery.Stage(
        __typename = __typename!!,
        fanappStageFragment = _fanappStageFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappOverviewQuery.Stage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappStageFragmentImpl_ResponseAdapter.FanappStageFragment.toJson(writer, customScalarAdapters,
          value.fanappStageFragment)
    }
  }
}
