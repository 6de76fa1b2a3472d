/*
 * Converts the JSON response of MyDradaTecOverviewQuery to and from its Kotlin model. Data reads
 * the optional "overview" object through Overview, which collects author, stage and contentBlocks;
 * there is no id, and the block list may hold null entries. Stage and ContentBlock pick out
 * __typename, then rewind the buffered object and pass it to a fragment adapter, which is why
 * Overview wraps both with obj(true). The stage fragment is always parsed, while the content block
 * fragment is parsed only for the type names listed in ContentBlock.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.miasanmia.fanapp.fragment.StageFragment
import de.dradatec.miasanmia.fanapp.fragment.StageFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecOverviewQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment
import de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragmentImpl_ResponseAdapter

public object MyDradaTecOverviewQuery_ResponseAdapter {
  /**
   * @link [MyDradaTecOverviewQuery.Data] type adapter.
   */
  public object Data : Adapter<MyDradaTecOverviewQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("overview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyDradaTecOverviewQuery.Data {
      var overview: MyDradaTecOverviewQuery.Overview? = null

      // If "overview" is absent, overview stays null and Data is returned without error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering is needed because Overview.fromJson never rewinds.
          0 -> overview = Overview.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MyDradaTecOverviewQuery.Data(
        overview = overview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDradaTecOverviewQuery.Data,
    ) {
      // Always writes the key; a null overview is written as JSON null by nullable().
      writer.name("overview")
      Overview.obj().nullable().toJson(writer, customScalarAdapters,
          value.overview)
    }
  }

  /**
   * @link [MyDradaTecOverviewQuery.Stage] type adapter.
   */
  public object Stage : Adapter<MyDradaTecOverviewQuery.Stage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyDradaTecOverviewQuery.Stage {
      var __typename: String? = null

      // Collects only __typename; the rest of the stage object is read by StageFragment after the
      // rewind below.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Moves back to the start of the buffered stage object. Without the obj(true) wrapping in
      // Overview there would be nothing to rewind.
      reader.rewind()
      // This fragment is parsed for every stage, with no type condition.
      val stageFragment: StageFragment = StageFragmentImpl_ResponseAdapter.StageFragment.fromJson(reader, customScalarAdapters)

      return MyDradaTecOverviewQuery.Stage(
        __typename = __typename!!,
        stageFragment = stageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDradaTecOverviewQuery.Stage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment is written with the same writer right after __typename, with no key of its
      // own.
      StageFragmentImpl_ResponseAdapter.StageFragment.toJson(writer, customScalarAdapters,
          value.stageFragment)
    }
  }

  /**
   * @link [MyDradaTecOverviewQuery.Overview] type adapter.
   */
  public object Overview : Adapter<MyDradaTecOverviewQuery.Overview> {
    public val RESPONSE_NAMES: List<String> = listOf("author", "stage", "contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyDradaTecOverviewQuery.Overview {
      var author: String? = null
      var stage: MyDradaTecOverviewQuery.Stage? = null
      var contentBlocks: List<MyDradaTecOverviewQuery.ContentBlock?>? = null

      // Each field name matched by selectName sets one local, in whatever order the JSON provides
      // them; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stage = Stage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // nullable() inside list() allows entries like [null, {...}], giving null elements,
          // while the list itself must be present.
          2 -> contentBlocks =
              ContentBlock.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MyDradaTecOverviewQuery.Overview(
        author = author,
        stage = stage,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDradaTecOverviewQuery.Overview,
    ) {
      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)

      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.stage)

      writer.name("contentBlocks")
      // Uses the same adapter chain as the read path, so null entries are written back as JSON
      // nulls inside the array.
      ContentBlock.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * @link [MyDradaTecOverviewQuery.ContentBlock] type adapter.
   */
  public object ContentBlock : Adapter<MyDradaTecOverviewQuery.ContentBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyDradaTecOverviewQuery.ContentBlock {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Fails with IllegalStateException if the block carried no __typename, since the type check
      // needs it.
      checkNotNull(__typename) { "__typename was not found" }

      var myDradaTecContentBlockFragment: MyDradaTecContentBlockFragment? = null

      // For example, __typename "Quote" is in the list, so the fragment is read; a name outside
      // the list skips the rewind and leaves the fragment null.
      if (possibleTypes("Accordion",
          "Achievements", "AdSpace", "AppSponsorBanner", "Calendar", "ContactProfile",
          "ContentBlockGroup", "Downloads", "Eventticker", "DradaTecTV", "Facebook",
          "FactBoxTable", "FeaturedHero", "FeaturedNews", "Form", "Gallery", "Giphy", "Hero",
          "History", "Image", "InfoCards", "Instagram", "LinkedIn", "Liveticker",
          "MarkdownText", "MatchCenterStripe", "MatchFacts", "MemberShowcase",
          "MissionStatement", "News", "Newsletter", "OpeningHours",
          "PromotionTeaserCollection", "Quote", "Roomfinder", "Scriptlet", "ShopCarousel",
          "Shortcuts", "SingleTeaser", "SocialTagboard", "SponsorBanner", "Sweepstake",
          "TagCollection", "TeaserCollection", "TeaserStage", "TextMediaBlock",
          "ThemeSlider", "Twitter", "Video", "Webcam", "Webradio", "Welcome", "YouTube").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The buffered block is rewound so the fragment adapter reads it from the start, past the
        // fields the loop already went through.
        reader.rewind()
        myDradaTecContentBlockFragment =
            MyDradaTecContentBlockFragmentImpl_ResponseAdapter.MyDradaTecContentBlockFragment.fromJson(reader,
            customScalarAdapters)
      }


      return MyDradaTecOverviewQuery.ContentBlock(
        __typename = __typename!!,
        myDradaTecContentBlockFragment = myDradaTecContentBlockFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDradaTecOverviewQuery.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Blocks without a fragment are written as __typename alone, so their other fields are not
      // reproduced.
      if (value.myDradaTecContentBlockFragment != null) {
        MyDradaTecContentBlockFragmentImpl_ResponseAdapter.MyDradaTecContentBlockFragment.toJson(writer,
            customScalarAdapters, value.myDradaTecContentBlockFragment)
      }

    }
  }
}
