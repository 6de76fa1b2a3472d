/*
 * Converts the overview query's response between JSON and the OverviewQuery model classes, in both
 * directions. Data reads the top-level overview object and hands it to Overview, which passes its
 * stage to Stage and each contentBlocks entry to ContentBlock. Stage and ContentBlock read only
 * __typename themselves. They then rewind the buffered reader and give the same object to fragment
 * adapters. Each fromJson collects fields into local nullables and builds the model once the
 * loop's else branch ends the object.
 */
package de.dradatec.miasanmia.fanapp.adapter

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
import de.dradatec.miasanmia.fanapp.OverviewQuery
import de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.StageFragmentImpl_ResponseAdapter

object OverviewQuery_ResponseAdapter {
  object Data : Adapter<OverviewQuery.Data> {
    /**
     * selectName returns the index of a name in this list, and that index picks the branch in
     * fromJson, so this order and the when branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "overview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverviewQuery.Data {
      var _overview: OverviewQuery.Overview? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Overview never rewinds, so it is read unbuffered. Both a JSON null and an absent key
          // leave Data.overview null.
          0 -> _overview = Overview.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OverviewQuery.Data(
        overview = _overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OverviewQuery.Data
    ) {
      writer.name("overview")
      Overview.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.overview)
    }
  }

  object Overview : Adapter<OverviewQuery.Overview> {
    val RESPONSE_NAMES: List<String> = listOf(
      "path",
      "socialSharing",
      "stage",
      "contentBlocks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverviewQuery.Overview {
      var _path: String? = null
      var _socialSharing: Boolean? = null
      var _stage: OverviewQuery.Stage? = null
      var _contentBlocks: List<OverviewQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _socialSharing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the stage object, which the reader.rewind() in Stage.fromJson
          // depends on to parse the object a second time through StageFragment.
          2 -> _stage = Stage.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // Each list element is buffered on its own for ContentBlock's rewind. The list itself is
          // not wrapped in nullable().
          3 -> _contentBlocks = ContentBlock.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // path, socialSharing and contentBlocks are required, so a missing key makes its !! throw
      // NullPointerException. stage may stay null.
      return OverviewQuery.Overview(
        path = _path!!,
        socialSharing = _socialSharing!!,
        stage = _stage,
        contentBlocks = _contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OverviewQuery.Overview
    ) {
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("socialSharing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.socialSharing)

      writer.name("stage")
      Stage.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.stage)

      writer.name("contentBlocks")
      ContentBlock.obj(
          true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  object Stage : Adapter<OverviewQuery.Stage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverviewQuery.Stage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already read through the object, so rewind returns to its start and
      // StageFragment sees all of its fields, not only __typename.
      reader.rewind()
      // Unlike ContentBlock, the fragment is parsed with no type check, so every stage object must
      // satisfy StageFragment's parsing.
      val stageFragment = StageFragmentImpl_ResponseAdapter.StageFragment.fromJson(reader,
          customScalarAdapters)

      return OverviewQuery.Stage(
        __typename = __typename!!,
        stageFragment = stageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OverviewQuery.Stage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields land in the same JSON object
      // as __typename.
      StageFragmentImpl_ResponseAdapter.StageFragment.toJson(writer, customScalarAdapters,
          value.stageFragment)
    }
  }

  object ContentBlock : Adapter<OverviewQuery.ContentBlock> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OverviewQuery.ContentBlock {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException before any fragment parsing,
      // since the type check below needs it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var overviewContentBlockFragment: OverviewContentBlockFragment? = null
      // evaluate is true only when __typename is one of these listed types, using the query
      // variables from adapterContext. For example, "Quote" parses the fragment, while an unlisted
      // type leaves overviewContentBlockFragment null.
      if(possibleTypes("Accordion", "Achievements", "AdSpace", "AppSponsorBanner", "Calendar", "ContactProfile", "ContentBlockGroup", "Downloads", "Eventticker", "DradaTecTV", "Facebook", "FactBoxTable", "FeaturedHero", "FeaturedNews", "Form", "Gallery", "Giphy", "Hero", "History", "Image", "InfoCards", "Instagram", "LinkedIn", "Liveticker", "MarkdownText", "MatchCenterStripe", "MatchFacts", "MemberShowcase", "MissionStatement", "News", "Newsletter", "OpeningHours", "PromotionTeaserCollection", "Quote", "Roomfinder", "Scriptlet", "ShopCarousel", "Shortcuts", "SingleTeaser", "SocialTagboard", "SponsorBanner", "Sweepstake", "TagCollection", "TeaserCollection", "TeaserStage", "TextMediaBlock", "ThemeSlider", "Twitter", "Video", "Webcam", "Webradio", "Welcome", "YouTube").evaluate(customScalarAdapters.adapterContext.variables(),
      __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        overviewContentBlockFragment = OverviewContentBlockFragmentImpl_ResponseAdapter.OverviewContentBlockFragment.fromJson(reader,
            customScalarAdapters)
      }

      return OverviewQuery.ContentBlock(
        __typename = __typename,
        overviewContentBlockFragment = overviewContentBlockFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OverviewQuery.ContentBlock
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Mirrors fromJson: a block without the fragment serializes to just __typename, and
      // otherwise the fragment's fields join the same object.
      if(value.overviewContentBlockFragment != null) {
        OverviewContentBlockFragmentImpl_ResponseAdapter.OverviewContentBlockFragment.toJson(writer,
            customScalarAdapters, value.overviewContentBlockFragment)
      }
    }
  }
}
