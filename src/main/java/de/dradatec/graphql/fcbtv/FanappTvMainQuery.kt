/*
 * Defines the FanappTvMain query for the Apollo runtime. It takes one channelId, offers both a
 * fixed operation id and the full document text, and writes its variable through the generated
 * variables adapter. The JSON reply is read through the response adapter into the Data, Main,
 * Stage and ContentBlock classes. rootField links the operation to the compiled selection tree in
 * FanappTvMainQuerySelections. That tree, the document text and these classes must therefore all
 * describe the same shape.
 */
package de.dradatec.graphql.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.fcbtv.adapter.FanappTvMainQuery_ResponseAdapter
import de.dradatec.graphql.fcbtv.adapter.FanappTvMainQuery_VariablesAdapter
import de.dradatec.graphql.fcbtv.fragment.FanappStageFragment
import de.dradatec.graphql.fcbtv.selections.FanappTvMainQuerySelections
import de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment

data class FanappTvMainQuery(
  val channelId: String,
) : Query<FanappTvMainQuery.Data> {
  /**
   * Fixed operation identifier; Apollo can send it in place of the document when persisted queries
   * are in use, so it has to stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = "889bb42f7b870329c73d2658f79ea136b32cf39b566a6c9c34792e3903aaffec"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "FanappTvMain"

  /**
   * Writes channelId, the only variable, as JSON through the generated variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = FanappTvMainQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-by-field Data adapter so that it also opens and closes the surrounding
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = FanappTvMainQuery_ResponseAdapter.Data.obj()

  /**
   * Wraps the compiled selections in a synthetic field named data of the schema's Query type; a
   * new field is built on each call.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.graphql.type.Query.type
    ).selections(FanappTvMainQuerySelections.__root).build()
  }

  /**
   * main is nullable, so a reply without a main object still parses into Data.
   */
  data class Data(
    val main: Main?,
  ) : Query.Data

  /**
   * stage may be null, while contentBlocks is a non-null list.
   */
  data class Main(
    val stage: Stage?,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * The stage keeps its __typename next to a non-null fragment object, so a caller can branch on
   * the concrete stage type.
   */
  data class Stage(
    val __typename: String,
    val fanappStageFragment: FanappStageFragment,
  )

  /**
   * Unlike Stage, the fragment here is nullable, so a ContentBlock can exist with only its
   * __typename and no fragment data.
   */
  data class ContentBlock(
    val __typename: String,
    val fanappContentBlockFragment: FanappContentBlockFragment?,
  )

  companion object {
    /**
     * Full GraphQL text: the FanappTvMain query followed by every fragment it reaches, directly or
     * through other fragments. The \$ escapes keep Kotlin from treating $channelId as a string
     * template. The getter returns the same literal on every read.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query FanappTvMain(\$channelId: String!) { main(channelId: \$channelId) { stage { __typename ...FanappStageFragment } contentBlocks { __typename ...FanappContentBlockFragment } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappTeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...FanappImagePresetFragment } teaserLink { __typename ...FanappLinkFragment } markers adMarker channelId teamEmblems { ownTeam emblem { __typename ...FanappImagePresetFragment } } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment FanappVideoDataFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType publicationDate posterImage { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } tags { key name channelId link { title } } }  fragment FanappStageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...FanappTeaserFragment } } ... on VideoStage { video { __typename ...FanappVideoDataFragment } } ... on ImageStage { image { __typename ...FanappImagePresetFragment } } }  fragment FanappFeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } } news { __typename ...FanappTeaserFragment } }  fragment FanappTeaserCollectionFragment on TeaserCollection { title subtitle teasers { __typename ...FanappTeaserFragment } link { __typename ...FanappLinkFragment } connectedContentListId displayFormat }  fragment FanappVideoContentBlockFragment on Video { contentBlockType id title subtitle video { __typename ...FanappVideoDataFragment } }  fragment FanappInfoCardsFragment on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...FanappLinkFragment } } }  fragment FanappTagCollectionFragment on TagCollection { title subtitle tags { key name } }  fragment FanappMarkdownTextFragment on MarkdownText { contentHtml { html } contentBlockType id }  fragment FanappContentImage on Image { id title image { __typename ...FanappImagePresetFragment } }  fragment FanappAccordionFragment on Accordion { id title entries { title iconKey content { __typename ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on Image { __typename ...FanappContentImage } } } }  fragment FanappContentBlockFragment on ContentBlock { __typename ... on FeaturedNews { __typename ...FanappFeaturedNewsFragment } ... on TeaserCollection { __typename ...FanappTeaserCollectionFragment } ... on Video { __typename ...FanappVideoContentBlockFragment } ... on InfoCards { __typename ...FanappInfoCardsFragment } ... on TagCollection { __typename ...FanappTagCollectionFragment } ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on Accordion { __typename ...FanappAccordionFragment } }"
  }
}
