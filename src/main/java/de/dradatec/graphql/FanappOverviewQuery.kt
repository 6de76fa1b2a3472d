/*
 * Defines a GraphQL query that fetches an overview page for one channel and content id: its path,
 * a social-sharing flag, an optional stage and a list of content blocks. The Apollo runtime calls
 * serializeVariables to write the two ids into the request and sends either the document text or
 * the fixed id. It decodes the JSON reply through the response adapter into Data. rootField hands
 * the selection tree rooted at the schema's Query type to code that walks responses, such as a
 * normalized cache. The nested data classes mirror the query's shape, and stage and each content
 * block carry the fragment objects their adapters fill.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.adapter.FanappOverviewQuery_ResponseAdapter
import de.dradatec.graphql.adapter.FanappOverviewQuery_VariablesAdapter
import de.dradatec.graphql.fcbtv.fragment.FanappStageFragment
import de.dradatec.graphql.fragment.FanappOverviewContentBlockFragment
import de.dradatec.graphql.selections.FanappOverviewQuerySelections

/**
 * channelId fills the String! variable and contentId the ID! variable; both are non-null Kotlin
 * properties because the document declares both variables as required.
 */
class FanappOverviewQuery(
  val channelId: String,
  val contentId: String,
) : Query<FanappOverviewQuery.Data> {

  /**
   * Returns a fixed identifier for the operation that Apollo can send in place of the full
   * document. It is a literal rather than something computed from OPERATION_DOCUMENT, so editing
   * the document alone leaves the two out of step.
   */
  override fun id(): String = "5c2bca12aae5d2019386de463e5bcd6215b3375ed65e46010e35433f6ccaa7e6"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name written in OPERATION_DOCUMENT.
   */
  override fun name(): String = "FanappOverview"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads channelId and contentId from this instance and writes them as
    // the JSON variables object.
    FanappOverviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it can read a whole JSON object for the response's data field.
   */
  override fun adapter(): Adapter<FanappOverviewQuery.Data> = FanappOverviewQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" and types it as the schema's Query so selections from
   * FanappOverviewQuerySelections.__root are resolved against that type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.graphql.type.Query.type
  )
    .selections(FanappOverviewQuerySelections.__root)
    .build()

  /**
   * overview is nullable, so a reply whose overview is null still decodes into a Data.
   */
  data class Data(
    val overview: Overview?,
  ) : Query.Data

  data class Overview(
    val path: String,
    val socialSharing: Boolean,
    val stage: Stage?,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * The stage fragment is always present once a stage exists, while a content block's fragment may
   * be null, so callers reading blocks must handle null.
   */
  data class Stage(
    val __typename: String,
    val fanappStageFragment: FanappStageFragment,
  )

  data class ContentBlock(
    val __typename: String,
    val fanappOverviewContentBlockFragment: FanappOverviewContentBlockFragment?,
  )

  companion object {
    /**
     * A getter returning one literal. ${'$'} yields a plain dollar sign inside a Kotlin string
     * template. Every fragment reachable from the two top-level spreads is defined after the
     * query, because GraphQL requires each spread fragment in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FanappOverview(${'$'}channelId: String!, ${'$'}contentId: ID!) { overview(channelId: ${'$'}channelId, id: ${'$'}contentId) { path socialSharing stage { __typename ...FanappStageFragment } contentBlocks { __typename ...FanappOverviewContentBlockFragment } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappTeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...FanappImagePresetFragment } teaserLink { __typename ...FanappLinkFragment } markers adMarker channelId teamEmblems { ownTeam emblem { __typename ...FanappImagePresetFragment } } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment FanappVideoDataFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType publicationDate posterImage { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } tags { key name channelId link { title } } }  fragment FanappStageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...FanappTeaserFragment } } ... on VideoStage { video { __typename ...FanappVideoDataFragment } } ... on ImageStage { image { __typename ...FanappImagePresetFragment } } }  fragment FanappTeaserCollectionFragment on TeaserCollection { title subtitle teasers { __typename ...FanappTeaserFragment } link { __typename ...FanappLinkFragment } connectedContentListId displayFormat }  fragment FanappFeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } } news { __typename ...FanappTeaserFragment } }  fragment FanappTagCollectionFragment on TagCollection { title subtitle tags { key name } }  fragment FanappInfoCardsFragment on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...FanappLinkFragment } } }  fragment FanappVideoContentBlockFragment on Video { contentBlockType id title subtitle video { __typename ...FanappVideoDataFragment } }  fragment FanappScriptletFragment on Scriptlet { id content contentBlockType title }  fragment FanappMarkdownTextFragment on MarkdownText { contentHtml { html } contentBlockType id }  fragment FanappOpeningHoursFragment on OpeningHours { id date additionalInfo title subtitle }  fragment FanappNewsletterFragment on Newsletter { id title disclaimerHtml { html } backgroundImage { __typename ...FanappImagePresetFragment } types { key title } }  fragment FanappContentImage on Image { id title image { __typename ...FanappImagePresetFragment } }  fragment FanappAccordionFragment on Accordion { id title entries { title iconKey content { __typename ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on Image { __typename ...FanappContentImage } } } }  fragment FanappOverviewContentBlockFragment on ContentBlock { __typename ... on TeaserCollection { __typename ...FanappTeaserCollectionFragment } ... on FeaturedNews { __typename ...FanappFeaturedNewsFragment } ... on TagCollection { __typename ...FanappTagCollectionFragment } ... on InfoCards { __typename ...FanappInfoCardsFragment } ... on Video { __typename ...FanappVideoContentBlockFragment } ... on Scriptlet { __typename ...FanappScriptletFragment } ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on OpeningHours { __typename ...FanappOpeningHoursFragment } ... on Newsletter { __typename ...FanappNewsletterFragment } ... on Accordion { __typename ...FanappAccordionFragment } }"
  }
}
