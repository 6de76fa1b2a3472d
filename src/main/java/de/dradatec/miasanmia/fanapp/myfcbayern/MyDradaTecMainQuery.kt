/*
 * Defines a GraphQL query for Apollo Kotlin that fetches the main object of one channel: its id,
 * author, stage and content blocks. Apollo calls serializeVariables to send channelId, then parses
 * the reply through the response adapter into Data, Main, Stage and ContentBlock. Stage and
 * ContentBlock carry the raw __typename beside a fragment object, so callers read the concrete
 * variant from the fragment's fields. The document text, the response adapter and the compiled
 * selections in rootField all describe the same shape, so a change to one has to be made to all
 * three.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fragment.StageFragment
import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.MyDradaTecMainQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.MyDradaTecMainQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment
import de.dradatec.miasanmia.fanapp.myfcbayern.selections.MyDradaTecMainQuerySelections

@StabilityInferred(parameters = 1)
data class MyDradaTecMainQuery(
  val channelId: String
) : Query<MyDradaTecMainQuery.Data> {
  /**
   * main is nullable, so callers must handle a response whose data carries no main object.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val main: Main?
  ) : Query.Data
  @StabilityInferred(parameters = 0)
  data class Main(
    val id: String,
    val author: String?,
    val stage: Stage?,
    val contentBlocks: List<ContentBlock>
  )
  /**
   * stageFragment is non-null because StageFragment is spread on Stage itself, so every stage
   * matches it; the HeroStage, VideoStage or ImageStage branch is chosen inside that fragment by
   * __typename.
   */
  @StabilityInferred(parameters = 0)
  data class Stage(
    val __typename: String,
    val stageFragment: StageFragment
  )
  /**
   * The fragment is nullable, so a content block may arrive with only its __typename; the fragment
   * selects fields only for nine listed block types.
   */
  @StabilityInferred(parameters = 0)
  data class ContentBlock(
    val __typename: String,
    val myDradaTecContentBlockFragment: MyDradaTecContentBlockFragment?
  )
  companion object {
    /**
     * id() returns this fixed string; it is paired with OPERATION_DOCUMENT, so editing the
     * document without updating the id would let an id-based lookup resolve to different query
     * text.
     */
    const val OPERATION_ID: String =
        "08d9f6e166dacb80d69671b87643201143f2d35570cc9ee1246b62b0e2d98d83"
    const val OPERATION_NAME: String = "MyDradaTecMain"
    /**
     * The text holds the operation plus every fragment it reaches, directly or through other
     * fragments, because GraphQL rejects a spread whose fragment is not sent along; the escaped
     * dollar signs keep Kotlin from treating $channelId as a string template.
     */
    val OPERATION_DOCUMENT: String =
        "query MyDradaTecMain(\$channelId: String!) { main(channelId: \$channelId) { id author stage { __typename ...StageFragment } contentBlocks { __typename ...MyDradaTecContentBlockFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment StageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...TeaserFragment } } ... on VideoStage { video { __typename ...VideoFragment } } ... on ImageStage { image { __typename ...ImagePresetFragment } } }  fragment WelcomeFragment on Welcome { title text { html } backgroundImage { __typename ...ImagePresetFragment } }  fragment TeaserCollectionFragment on TeaserCollection { title subtitle teasers { __typename ...TeaserFragment } link { __typename ...LinkFragment } connectedContentListId displayFormat }  fragment FeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...ImagePresetFragment } link { __typename ...LinkFragment } } news { __typename ...TeaserFragment } }  fragment TagCollectionFragment on TagCollection { title subtitle tags { key name } }  fragment InfoCardsFragment on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...LinkFragment } } }  fragment VideoContentBlockFragment on Video { id title subtitle video { __typename ...VideoFragment } }  fragment ScriptletFragment on Scriptlet { id title content }  fragment MarkdownTextFragment on MarkdownText { id contentHtml { html } }  fragment ContentImage on Image { id contentBlockType title image { __typename ...ImagePresetFragment } }  fragment AccordionFragment on Accordion { id title entries { title iconKey content { __typename ... on MarkdownText { __typename ...MarkdownTextFragment } ... on Image { __typename ...ContentImage } } } }  fragment MyDradaTecContentBlockFragment on ContentBlock { __typename ... on Welcome { __typename ...WelcomeFragment } ... on TeaserCollection { __typename ...TeaserCollectionFragment } ... on FeaturedNews { __typename ...FeaturedNewsFragment } ... on TagCollection { __typename ...TagCollectionFragment } ... on InfoCards { __typename ...InfoCardsFragment } ... on Video { __typename ...VideoContentBlockFragment } ... on Scriptlet { __typename ...ScriptletFragment } ... on MarkdownText { __typename ...MarkdownTextFragment } ... on Accordion { __typename ...AccordionFragment } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyDradaTecMainQuery_ResponseAdapter.Data.obj()

  /**
   * Writes the variables object, in effect {"channelId": value}, by passing this query to the
   * variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MyDradaTecMainQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Gives Apollo the selection tree under a root field named data of the schema's Query type; it
   * mirrors the document's fields and is used where Apollo walks the response by field, such as
   * normalized caching.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = de.dradatec.miasanmia.type.Query.type)
          .selections(MyDradaTecMainQuerySelections.__root).build()
}
