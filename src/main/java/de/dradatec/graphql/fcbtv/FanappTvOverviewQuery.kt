/*
 * Describes the FanappTvOverview GraphQL query for the Apollo Kotlin runtime. The two constructor
 * values become the query's variables, and the response is mapped into the nested data classes
 * declared here. The runtime gets the query text from document(), the variables from
 * serializeVariables and the parser from adapter(). The last two delegate to separate adapter
 * objects, so field names and nullability here must stay in step with those adapters and with
 * OPERATION_DOCUMENT.
 */
package de.dradatec.graphql.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.fcbtv.adapter.FanappTvOverviewQuery_ResponseAdapter
import de.dradatec.graphql.fcbtv.adapter.FanappTvOverviewQuery_VariablesAdapter
import de.dradatec.graphql.fcbtv.fragment.FanappStageFragment
import de.dradatec.graphql.fcbtv.selections.FanappTvOverviewQuerySelections
import de.dradatec.graphql.fragments.fragment.FanappContentBlockFragment

/**
 * The Query type parameter ties adapter() to Data. Because this is a data class, two instances
 * with equal channelId and contentId compare equal.
 */
data class FanappTvOverviewQuery(
  val channelId: String,
  val contentId: String,
) : Query<FanappTvOverviewQuery.Data> {
  /**
   * Returns one fixed identifier string for the operation. It does not depend on channelId or
   * contentId, so every instance reports the same value.
   */
  override fun id(): String = "ab82cad6a733b5827901e553e1a6df38a32095af311f63421fe735710aff3ac4"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "FanappTvOverview"

  /**
   * Writes channelId and contentId into the JSON variables object by handing this instance to the
   * generated variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = FanappTvOverviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = FanappTvOverviewQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a selection tree rooted at a field named data of the schema's Query type, with its
   * child selections taken from the generated __root list.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.graphql.type.Query.type
    )
    .selections(
      selections = FanappTvOverviewQuerySelections.__root
    )
    .build()
  }

  /**
   * overview is nullable, so a null from the server gives Data(null) instead of a parse failure.
   */
  data class Data(
    val overview: Overview?,
  ) : Query.Data

  /**
   * A missing stage is allowed, but contentBlocks must be present as a non-null list with non-null
   * elements.
   */
  data class Overview(
    val stage: Stage?,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * Keeps the concrete __typename next to a non-null fragment, so every Stage carries fragment
   * data.
   */
  data class Stage(
    val __typename: String,
    val fanappStageFragment: FanappStageFragment,
  )

  /**
   * Unlike in Stage, the fragment field here is nullable, so a block can be represented by its
   * __typename alone.
   */
  data class ContentBlock(
    val __typename: String,
    val fanappContentBlockFragment: FanappContentBlockFragment?,
  )

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The text declares $channelId as String! and $contentId as ID!, followed by the fragment
     * definitions the selections use.
     */
    val OPERATION_DOCUMENT: String =
        "query FanappTvOverview(${'$'}channelId: String!, ${'$'}contentId: ID!) { overview(channelId: ${'$'}channelId, id: ${'$'}contentId) { stage { __typename ...FanappStageFragment } contentBlocks { __typename ...FanappContentBlockFragment } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappTeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...FanappImagePresetFragment } teaserLink { __typename ...FanappLinkFragment } markers adMarker channelId teamEmblems { ownTeam emblem { __typename ...FanappImagePresetFragment } } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment FanappVideoDataFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType publicationDate posterImage { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } tags { key name channelId link { title } } }  fragment FanappStageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...FanappTeaserFragment } } ... on VideoStage { video { __typename ...FanappVideoDataFragment } } ... on ImageStage { image { __typename ...FanappImagePresetFragment } } }  fragment FanappFeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } } news { __typename ...FanappTeaserFragment } }  fragment FanappTeaserCollectionFragment on TeaserCollection { title subtitle teasers { __typename ...FanappTeaserFragment } link { __typename ...FanappLinkFragment } connectedContentListId displayFormat }  fragment FanappVideoContentBlockFragment on Video { contentBlockType id title subtitle video { __typename ...FanappVideoDataFragment } }  fragment FanappInfoCardsFragment on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...FanappLinkFragment } } }  fragment FanappTagCollectionFragment on TagCollection { title subtitle tags { key name } }  fragment FanappMarkdownTextFragment on MarkdownText { contentHtml { html } contentBlockType id }  fragment FanappContentImage on Image { id title image { __typename ...FanappImagePresetFragment } }  fragment FanappAccordionFragment on Accordion { id title entries { title iconKey content { __typename ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on Image { __typename ...FanappContentImage } } } }  fragment FanappContentBlockFragment on ContentBlock { __typename ... on FeaturedNews { __typename ...FanappFeaturedNewsFragment } ... on TeaserCollection { __typename ...FanappTeaserCollectionFragment } ... on Video { __typename ...FanappVideoContentBlockFragment } ... on InfoCards { __typename ...FanappInfoCardsFragment } ... on TagCollection { __typename ...FanappTagCollectionFragment } ... on MarkdownText { __typename ...FanappMarkdownTextFragment } ... on Accordion { __typename ...FanappAccordionFragment } }"
  }
}
