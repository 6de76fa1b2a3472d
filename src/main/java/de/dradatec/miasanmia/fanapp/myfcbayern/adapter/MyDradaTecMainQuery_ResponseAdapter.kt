/*
 * Converts the JSON response of MyDradaTecMainQuery to and from its Kotlin model. Data reads the
 * optional "main" object through Main, which collects id, author, a stage object and a list of
 * content blocks. Stage and ContentBlock each read __typename first, then rewind to hand the same
 * object to a fragment adapter. That rewind depends on Main wrapping Stage and ContentBlock with
 * obj(true), which buffers each object before it is parsed. toJson mirrors the read path and
 * writes fields in the same order as RESPONSE_NAMES.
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
import de.dradatec.miasanmia.fanapp.myfcbayern.MyDradaTecMainQuery
import de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment
import de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragmentImpl_ResponseAdapter

public object MyDradaTecMainQuery_ResponseAdapter {
  /**
   * @link [MyDradaTecMainQuery.Data] type adapter.
   */
  public object Data : Adapter<MyDradaTecMainQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyDradaTecMainQuery.Data {
      var main: MyDradaTecMainQuery.Main? = null

      // The loop ends once selectName returns something other than 0. If "main" never appears,
      // main stays null and Data is built with main = null rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here because Main.fromJson never calls rewind.
          0 -> main = Main.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MyDradaTecMainQuery.Data(
        main = main
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDradaTecMainQuery.Data,
    ) {
      // The key is always written, so a null main comes out as an explicit JSON null through
      // nullable().
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters,
          value.main)
    }
  }

  /**
   * @link [MyDradaTecMainQuery.Stage] type adapter.
   */
  public object Stage : Adapter<MyDradaTecMainQuery.Stage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyDradaTecMainQuery.Stage {
      var __typename: String? = null

      // Only __typename is collected into a local here. The stage's other fields are left to the
      // fragment adapter, which reads the object again after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Returns the buffered object to its start so StageFragment can parse it from the beginning.
      // This only works because Main reads stages with obj(true).
      reader.rewind()
      // Unlike ContentBlock, the stage fragment is read unconditionally, whatever __typename
      // holds.
      val stageFragment: StageFragment = StageFragmentImpl_ResponseAdapter.StageFragment.fromJson(reader, customScalarAdapters)

      return MyDradaTecMainQuery.Stage(
        __typename = __typename!!,
        stageFragment = stageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDradaTecMainQuery.Stage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter gets the same writer straight after __typename, and no extra key is
      // written for the fragment.
      StageFragmentImpl_ResponseAdapter.StageFragment.toJson(writer, customScalarAdapters,
          value.stageFragment)
    }
  }

  /**
   * @link [MyDradaTecMainQuery.ContentBlock] type adapter.
   */
  public object ContentBlock : Adapter<MyDradaTecMainQuery.ContentBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyDradaTecMainQuery.ContentBlock {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing __typename fails here with IllegalStateException and its message, before the
      // type check below, which needs the value.
      checkNotNull(__typename) { "__typename was not found" }

      var myDradaTecContentBlockFragment: MyDradaTecContentBlockFragment? = null

      // The fragment is parsed only when __typename is one of these block types. Any other value,
      // for example "Unknown", leaves myDradaTecContentBlockFragment null instead of failing.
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
        // The loop above has already moved through the object's fields, so the buffered object is
        // rewound for the fragment adapter to read in full.
        reader.rewind()
        myDradaTecContentBlockFragment =
            MyDradaTecContentBlockFragmentImpl_ResponseAdapter.MyDradaTecContentBlockFragment.fromJson(reader,
            customScalarAdapters)
      }


      return MyDradaTecMainQuery.ContentBlock(
        __typename = __typename!!,
        myDradaTecContentBlockFragment = myDradaTecContentBlockFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDradaTecMainQuery.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A block that was read without a fragment writes only its __typename, so its other fields
      // are not reproduced.
      if (value.myDradaTecContentBlockFragment != null) {
        MyDradaTecContentBlockFragmentImpl_ResponseAdapter.MyDradaTecContentBlockFragment.toJson(writer,
            customScalarAdapters, value.myDradaTecContentBlockFragment)
      }

    }
  }

  /**
   * @link [MyDradaTecMainQuery.Main] type adapter.
   */
  public object Main : Adapter<MyDradaTecMainQuery.Main> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "author", "stage", "contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyDradaTecMainQuery.Main {
      var id: String? = null
      var author: String? = null
      var stage: MyDradaTecMainQuery.Stage? = null
      var contentBlocks: List<MyDradaTecMainQuery.ContentBlock>? = null

      // Fields may arrive in any order, and each index from selectName fills one local. Any result
      // outside 0..3 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> author = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each stage object so Stage.fromJson can rewind it.
          2 -> stage = Stage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // list() with no nullable() on the elements means every entry must be a content block
          // object; each one is buffered for ContentBlock's rewind.
          3 -> contentBlocks =
              ContentBlock.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return MyDradaTecMainQuery.Main(
        id = id!!,
        author = author,
        stage = stage,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyDradaTecMainQuery.Main,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("author")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.author)

      writer.name("stage")
      Stage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.stage)

      writer.name("contentBlocks")
      // The same obj(true).list() chain as in fromJson, so each block goes back through
      // ContentBlock.toJson.
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }
}
