/*
 * Converts between JSON and the FanappTvMainQuery result classes, using one adapter object per
 * class. Data reads the main field through Main, which reads stage with Stage and each
 * contentBlocks element with ContentBlock. Those two adapters first read only __typename, then
 * rewind the reader and parse the same JSON object again with a fragment adapter. That is why Main
 * wraps them with obj(true). toJson walks the same path, writing field names in the order of each
 * RESPONSE_NAMES list.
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

import de.dradatec.graphql.fcbtv.FanappTvMainQuery
import de.dradatec.graphql.fcbtv.fragment.FanappStageFragment
import de.dradatec.graphql.fcbtv.fragment.FanappStageFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment
import de.dradatec.graphql.fragments.fragment.FanappContentBlockFragmentImpl_ResponseAdapter

object FanappTvMainQuery_ResponseAdapter {
  object Data : Adapter<FanappTvMainQuery.Data> {
    /**
     * The order of this list matters: selectName returns the index of the matched name, and the
     * when branches compare against that index.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "main"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappTvMainQuery.Data {
      var _main: FanappTvMainQuery.Main? = null
      while (true) {
        // Only index 0 stores a value; any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for main yields a null Main through nullable() rather than an exception.
          0 -> _main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If main never appeared, _main is still null and Data(null) is returned.
      return FanappTvMainQuery.Data(_main)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappTvMainQuery.Data) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  object Main : Adapter<FanappTvMainQuery.Main> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "stage",
      "contentBlocks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappTvMainQuery.Main {
      var _stage: FanappTvMainQuery.Stage? = null
      var _contentBlocks: List<FanappTvMainQuery.ContentBlock>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) requests a buffered object reader. The Stage and ContentBlock adapters need
          // it because they call rewind. list() applies the ContentBlock adapter to each array
          // element.
          0 -> _stage = Stage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // stage stays null when it is absent. contentBlocks must have been read, though: a response
      // without it throws a NullPointerException at the !! below.
      return FanappTvMainQuery.Main(
        stage = _stage,
        contentBlocks = _contentBlocks!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappTvMainQuery.Main) {
      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)
      writer.name("contentBlocks")
      // No nullable() wrapper is used here, matching the non-null contentBlocks list in Main.
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  object Stage : Adapter<FanappTvMainQuery.Stage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Example: for {"__typename":"HeroStage", ...} the loop stores "HeroStage". rewind then
     * returns to the start of the object, so the fragment adapter sees all of its fields again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappTvMainQuery.Stage {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again from its start to parse the fragment fields
      reader.rewind()
      // The stage fragment is parsed for every typename, with no possibleTypes check, and its
      // result is non-null.
      val _fanappStageFragment: FanappStageFragment = FanappStageFragmentImpl_ResponseAdapter.FanappStageFragment.fromJson(reader, customScalarAdapters)
      // The !! throws a NullPointerException if the object had no __typename, and this happens
      // only after the fragment has already been parsed.
      return FanappTvMainQuery.Stage(
        __typename = _typename!!,
        fanappStageFragment = _fanappStageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappTvMainQuery.Stage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // under a nested name.
      FanappStageFragmentImpl_ResponseAdapter.FanappStageFragment.toJson(writer, customScalarAdapters, value.fanappStageFragment)
    }
  }

  object ContentBlock : Adapter<FanappTvMainQuery.ContentBlock> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappTvMainQuery.ContentBlock {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws IllegalStateException with this message when __typename is missing, before any
      // fragment parsing.
      check(_typename != null) { "__typename was not found" }

      // Stays null unless _typename passes the possibleTypes check below. For example, "Accordion"
      // is listed, so the reader is rewound and the fragment parsed. A typename absent from the
      // list leaves the block with only __typename.
      var _fanappContentBlockFragment: FanappContentBlockFragment? = null
      // The fragment is only parsed when the typename is one of its possible types
      if (possibleTypes(
          "Accordion",
          "Achievements",
          "AdSpace",
          "AppSponsorBanner",
          "Calendar",
          "ContactProfile",
          "ContentBlockGroup",
          "Downloads",
          "Eventticker",
          "DradaTecTV",
          "Facebook",
          "FactBoxTable",
          "FeaturedHero",
          "FeaturedNews",
          "Form",
          "Gallery",
          "Giphy",
          "Hero",
          "History",
          "Image",
          "InfoCards",
          "Instagram",
          "LinkedIn",
          "Liveticker",
          "MarkdownText",
          "MatchCenterStripe",
          "MatchFacts",
          "MemberShowcase",
          "MissionStatement",
          "News",
          "Newsletter",
          "OpeningHours",
          "PromotionTeaserCollection",
          "Quote",
          "Roomfinder",
          "Scriptlet",
          "ShopCarousel",
          "Shortcuts",
          "SingleTeaser",
          "SocialTagboard",
          "SponsorBanner",
          "Sweepstake",
          "TagCollection",
          "TeaserCollection",
          "TeaserStage",
          "TextMediaBlock",
          "ThemeSlider",
          "Twitter",
          "Video",
          "Webcam",
          "Webradio",
          "Welcome",
          "YouTube"
        ).evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding is needed because the loop above has already consumed __typename from this
        // object.
        reader.rewind()
        _fanappContentBlockFragment = FanappContentBlockFragmentImpl_ResponseAdapter.FanappContentBlockFragment.fromJson(reader, customScalarAdapters)
      }

      return FanappTvMainQuery.ContentBlock(
        __typename = _typename,
        fanappContentBlockFragment = _fanappContentBlockFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappTvMainQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When the fragment is null nothing more is written, so the output object holds only
      // __typename.
      value.fanappContentBlockFragment?.let { FanappContentBlockFragmentImpl_ResponseAdapter.FanappContentBlockFragment.toJson(writer, customScalarAdapters, it) }
    }
  }
}
