/*
 * Converts the JSON response of TvMainQuery into nested data objects and writes them back out. The
 * path runs Data, then its optional main, then main's optional stage and its required list of
 * content blocks. The stage and content-block adapters first read __typename, then rewind the
 * reader and hand the same JSON object to a shared fragment adapter. For that reason those objects
 * are read with obj(true), which buffers the object so it can be re-read. A stage always carries a
 * fragment, while a content block gets one only when its type is in a fixed list. The toJson
 * methods write the same shape in the same field order.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.fcbtv.TvMainQuery
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.StageFragmentImpl_ResponseAdapter

@OptIn(com.apollographql.apollo3.annotations.ApolloInternal::class)
object TvMainQuery_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<TvMainQuery.Data> {
    /**
     * The position in this list is the index selectName returns, so 0 means "main".
     */
    val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters) : TvMainQuery.Data {
      var main: TvMainQuery.Main? = null
      while (true) {
        // Any index other than 0 ends the loop, so a missing key leaves main null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for main is accepted and yields a null main.
          0 -> main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->break
        }
      }
      return TvMainQuery.Data(
        main = main
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvMainQuery.Data) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  object Main : com.apollographql.apollo3.api.Adapter<TvMainQuery.Main> {
    /**
     * The index order used by the when below is 0 for "stage" and 1 for "contentBlocks".
     */
    val RESPONSE_NAMES: List<String> = listOf("stage", "contentBlocks")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters) : TvMainQuery.Main {
      var stage: TvMainQuery.Stage? = null
      var contentBlocks: List<TvMainQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered reading is required because Stage.fromJson rewinds the reader to pass the
          // object on to its fragment.
          0 -> stage = Stage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list itself may not be JSON null, and neither may its elements.
          1 -> contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else ->break
        }
      }
      // If contentBlocks never appeared in the object, the !! below throws NullPointerException.
      return TvMainQuery.Main(
        stage = stage,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvMainQuery.Main) {
      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters, value.stage)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  object Stage : com.apollographql.apollo3.api.Adapter<TvMainQuery.Stage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters) : TvMainQuery.Stage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else ->break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field again, including __typename.
      reader.rewind()
      val stageFragment = StageFragmentImpl_ResponseAdapter.StageFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! below throw.
      return TvMainQuery.Stage(
        __typename = __typename!!,
        stageFragment = stageFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvMainQuery.Stage) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a
      // nested key.
      StageFragmentImpl_ResponseAdapter.StageFragment.toJson(writer, customScalarAdapters, value.stageFragment)
    }
  }

  object ContentBlock : com.apollographql.apollo3.api.Adapter<TvMainQuery.ContentBlock> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters) : TvMainQuery.ContentBlock {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else ->break
        }
      }
      // Fails with IllegalStateException instead of building a block with no type.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment is parsed only when __typename is one of these names. For example, "Video"
      // produces a fragment, while a name absent from the list, such as "Foo", leaves
      // contentBlockFragment null.
      val contentBlockFragment = if (possibleTypes("Accordion", "Achievements", "AdSpace",
          "AppSponsorBanner", "Calendar", "ContactProfile", "ContentBlockGroup", "Downloads", "Eventticker",
          "DradaTecTV", "Facebook", "FactBoxTable", "FeaturedHero", "FeaturedNews", "Form", "Gallery",
          "Giphy", "Hero", "History", "Image", "InfoCards", "Instagram", "LinkedIn", "Liveticker",
          "MarkdownText", "MatchCenterStripe", "MatchFacts", "MemberShowcase", "MissionStatement", "News",
          "Newsletter", "OpeningHours", "PromotionTeaserCollection", "Quote", "Roomfinder", "Scriptlet",
          "ShopCarousel", "Shortcuts", "SingleTeaser", "SocialTagboard", "SponsorBanner", "Sweepstake",
          "TagCollection", "TeaserCollection", "TeaserStage", "TextMediaBlock", "ThemeSlider", "Twitter",
          "Video", "Webcam", "Webradio", "Welcome", "YouTube").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind is needed only in this branch, because only the fragment adapter reads the
        // object a second time.
        reader.rewind()
        ContentBlockFragmentImpl_ResponseAdapter.ContentBlockFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return TvMainQuery.ContentBlock(
        __typename = __typename,
        contentBlockFragment = contentBlockFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvMainQuery.ContentBlock) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When there is no fragment, the object holds just __typename.
      if (value.contentBlockFragment != null) { ContentBlockFragmentImpl_ResponseAdapter.ContentBlockFragment.toJson(writer, customScalarAdapters, value.contentBlockFragment) }
    }
  }
}
