/*
 * Converts the JSON response of the TV overview query into `FanappTvOverviewQuery` model objects
 * and writes those objects back to JSON. `Data` reads `overview`, and `Overview` reads a nullable
 * `stage` and a required `contentBlocks` list, handing each element to `Stage` or `ContentBlock`.
 * Those two adapters first read only `__typename`, then rewind the reader so a fragment adapter
 * can parse the same JSON object again from its start. This rewind depends on `Overview` wrapping
 * them with `obj(true)`, which buffers each object. On output each adapter writes its field names
 * and values, and the fragment fields go into the same JSON object.
 */
package de.dradatec.graphql.fcbtv.adapter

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

import de.dradatec.graphql.fcbtv.FanappTvOverviewQuery
import de.dradatec.graphql.fcbtv.fragment.FanappStageFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment
import de.dradatec.graphql.fragments.fragment.FanappContentBlockFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FanappTvOverviewQuery_ResponseAdapter {
  /**
   * Parses one content block, but fills `fanappContentBlockFragment` only when `__typename` is one
   * of the listed block types; for any other type the fragment stays null.
   */
  object ContentBlock : Adapter<FanappTvOverviewQuery.ContentBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappTvOverviewQuery.ContentBlock {
      var __typename: String? = null

      var fanappContentBlockFragment: FanappContentBlockFragment? = null
      // `selectName` returns the position of the current field name in RESPONSE_NAMES; any result
      // other than 0 ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message if the object has no `__typename` field.
      check(__typename != null) {
        "__typename was not found"
      }

      // True when `__typename` matches a listed name: "Video" leads to fragment parsing, while a
      // type not listed skips it and the fragment stays null.
      if (possibleTypes("Accordion", "Achievements", "AdSpace", "AppSponsorBanner", "Calendar", "ContactProfile", "ContentBlockGroup", "Downloads", "Eventticker", "DradaTecTV", "Facebook", "FactBoxTable", "FeaturedHero", "FeaturedNews", "Form", "Gallery", "Giphy", "Hero", "History", "Image", "InfoCards", "Instagram", "LinkedIn", "Liveticker", "MarkdownText", "MatchCenterStripe", "MatchFacts", "MemberShowcase", "MissionStatement", "News", "Newsletter", "OpeningHours", "PromotionTeaserCollection", "Quote", "Roomfinder", "Scriptlet", "ShopCarousel", "Shortcuts", "SingleTeaser", "SocialTagboard", "SponsorBanner", "Sweepstake", "TagCollection", "TeaserCollection", "TeaserStage", "TextMediaBlock", "ThemeSlider", "Twitter", "Video", "Webcam", "Webradio", "Welcome", "YouTube").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null,
        )) {
        // `__typename` has already been consumed, so the reader goes back to the object start and
        // the fragment adapter sees every field; this needs the buffered `obj(true)` wrapper used
        // in `Overview`.
        reader.rewind()
        fanappContentBlockFragment = FanappContentBlockFragmentImpl_ResponseAdapter.FanappContentBlockFragment.fromJson(reader, customScalarAdapters)
      }

      return FanappTvOverviewQuery.ContentBlock(
        __typename = __typename,
        fanappContentBlockFragment = fanappContentBlockFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappTvOverviewQuery.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after `__typename`; a null fragment
      // writes nothing more.
      value.fanappContentBlockFragment?.let { FanappContentBlockFragmentImpl_ResponseAdapter.FanappContentBlockFragment.toJson(writer, customScalarAdapters, it) }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data : Adapter<FanappTvOverviewQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappTvOverviewQuery.Data {
      var overview: FanappTvOverviewQuery.Overview? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `Overview` never rewinds, so the unbuffered `obj()` is enough here; `nullable()` turns
          // a JSON null into a null `overview`.
          0 -> overview = FanappTvOverviewQuery_ResponseAdapter.Overview.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappTvOverviewQuery.Data(
        overview = overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappTvOverviewQuery.Data,
    ) {
      writer.name("overview")
      FanappTvOverviewQuery_ResponseAdapter.Overview.obj().nullable().toJson(writer, customScalarAdapters, value.overview)
    }

    private val RESPONSE_NAMES: List<String> = listOf("overview")
  }

  object Overview : Adapter<FanappTvOverviewQuery.Overview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappTvOverviewQuery.Overview {
      var stage: FanappTvOverviewQuery.Stage? = null
      var contentBlocks: List<FanappTvOverviewQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the stage object so that `Stage.fromJson` can rewind it.
          0 -> stage = FanappTvOverviewQuery_ResponseAdapter.Stage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each list element is buffered in the same way because `ContentBlock.fromJson` may
          // rewind.
          1 -> contentBlocks = FanappTvOverviewQuery_ResponseAdapter.ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `contentBlocks!!` throws a NullPointerException when the response had no `contentBlocks`
      // field; `stage` may stay null.
      return FanappTvOverviewQuery.Overview(
        stage = stage,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappTvOverviewQuery.Overview,
    ) {
      writer.name("stage")
      FanappTvOverviewQuery_ResponseAdapter.Stage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)
      writer.name("contentBlocks")
      FanappTvOverviewQuery_ResponseAdapter.ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stage", "contentBlocks")
  }

  object Stage : Adapter<FanappTvOverviewQuery.Stage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappTvOverviewQuery.Stage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike `ContentBlock`, the rewind and fragment parse always happen, whatever the type name
      // is.
      reader.rewind()
      val fanappStageFragment = FanappStageFragmentImpl_ResponseAdapter.FanappStageFragment.fromJson(reader, customScalarAdapters)

      // A missing `__typename` throws a NullPointerException here, without the message that
      // `ContentBlock` gives.
      return FanappTvOverviewQuery.Stage(
        __typename = __typename!!,
        fanappStageFragment = fanappStageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappTvOverviewQuery.Stage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the stage fragment's fields into the same JSON object after `__typename`.
      FanappStageFragmentImpl_ResponseAdapter.FanappStageFragment.toJson(writer, customScalarAdapters, value.fanappStageFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
