/*
 * Defines an Apollo Kotlin query that fetches one overview, with its author, a stage and a list of
 * content blocks, for a given channel and content id. The two constructor values are the query's
 * variables. Apollo writes them out through serializeVariables and sends either the document text
 * or the operation id. It then parses the JSON reply with the response adapter into the nested
 * Data, Overview, Stage and ContentBlock classes. rootField links the same selections to the
 * schema's root Query type, which the Apollo cache uses when reading or writing this operation.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fragment.StageFragment
import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.MyDradaTecOverviewQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.MyDradaTecOverviewQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.fragment.MyDradaTecContentBlockFragment
import de.dradatec.miasanmia.fanapp.myfcbayern.selections.MyDradaTecOverviewQuerySelections

/**
 * Being a data class, two queries built from the same channelId and contentId are equal. channelId
 * fills $channelId (String!) and contentId fills $contentId (ID!), which is passed as the overview
 * field's id argument.
 */
data class MyDradaTecOverviewQuery(
  val channelId: String,
  val contentId: String,
) : Query<MyDradaTecOverviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes both values as JSON under the variable names
   * used in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MyDradaTecOverviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads and writes the reply's data JSON object.
   */
  override fun adapter(): Adapter<Data> = MyDradaTecOverviewQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as the schema Query. Its selections must stay in step with
   * the document text, or cached reads will not line up with parsed replies.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(MyDradaTecOverviewQuerySelections.__root).build()

  /**
   * overview is null when the server returns no overview for the given ids.
   */
  data class Data(
    val overview: Overview?,
  ) : Query.Data

  /**
   * The contentBlocks list itself is never null, but each element may be, so callers must skip
   * null entries.
   */
  data class Overview(
    val author: String?,
    val stage: Stage?,
    val contentBlocks: List<ContentBlock?>,
  )

  /**
   * __typename carries the concrete stage kind, such as HeroStage, VideoStage or ImageStage in the
   * document. stageFragment is non-null because its type condition is Stage itself.
   */
  data class Stage(
    val __typename: String,
    val stageFragment: StageFragment,
  )

  /**
   * The fragment may be null, so callers must check it and use __typename to tell block kinds
   * apart.
   */
  data class ContentBlock(
    val __typename: String,
    val myDradaTecContentBlockFragment: MyDradaTecContentBlockFragment?,
  )

  companion object {
    /**
     * Returned by id(). It identifies this exact document, so it has to change whenever the
     * document text changes.
     */
    const val OPERATION_ID: String =
        "904f005adde7adb64661c3f5d008967961f253dbcc8ba02fae1d6fe8f430fda3"

    /**
     * Holds the query followed by every fragment it spreads, directly or through other fragments,
     * each defined once. The $ signs are escaped so Kotlin does not treat them as string
     * templates.
     */
    val OPERATION_DOCUMENT: String =
        "query MyDradaTecOverview(\$channelId: String!, \$contentId: ID!) { overview(channelId: \$channelId, id: \$contentId) { author stage { __typename ...StageFragment } contentBlocks { __typename ...MyDradaTecContentBlockFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment StageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...TeaserFragment } } ... on VideoStage { video { __typename ...VideoFragment } } ... on ImageStage { image { __typename ...ImagePresetFragment } } }  fragment WelcomeFragment on Welcome { title text { html } backgroundImage { __typename ...ImagePresetFragment } }  fragment TeaserCollectionFragment on TeaserCollection { title subtitle teasers { __typename ...TeaserFragment } link { __typename ...LinkFragment } connectedContentListId displayFormat }  fragment FeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...ImagePresetFragment } link { __typename ...LinkFragment } } news { __typename ...TeaserFragment } }  fragment TagCollectionFragment on TagCollection { title subtitle tags { key name } }  fragment InfoCardsFragment on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...LinkFragment } } }  fragment VideoContentBlockFragment on Video { id title subtitle video { __typename ...VideoFragment } }  fragment ScriptletFragment on Scriptlet { id title content }  fragment MarkdownTextFragment on MarkdownText { id contentHtml { html } }  fragment ContentImage on Image { id contentBlockType title image { __typename ...ImagePresetFragment } }  fragment AccordionFragment on Accordion { id title entries { title iconKey content { __typename ... on MarkdownText { __typename ...MarkdownTextFragment } ... on Image { __typename ...ContentImage } } } }  fragment MyDradaTecContentBlockFragment on ContentBlock { __typename ... on Welcome { __typename ...WelcomeFragment } ... on TeaserCollection { __typename ...TeaserCollectionFragment } ... on FeaturedNews { __typename ...FeaturedNewsFragment } ... on TagCollection { __typename ...TagCollectionFragment } ... on InfoCards { __typename ...InfoCardsFragment } ... on Video { __typename ...VideoContentBlockFragment } ... on Scriptlet { __typename ...ScriptletFragment } ... on MarkdownText { __typename ...MarkdownTextFragment } ... on Accordion { __typename ...AccordionFragment } }"

    /**
     * Returned by name(). It matches the operation name declared in the document.
     */
    const val OPERATION_NAME: String = "MyDradaTecOverview"
  }
}
