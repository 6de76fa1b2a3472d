/*
 * Defines a GraphQL query that loads one channel's main page, made of an optional stage and a list
 * of content blocks, for the Apollo Kotlin runtime. The Apollo client calls id, document and name
 * to identify the operation. It then calls serializeVariables to write channelId into the request.
 * Finally it calls adapter to read the JSON response into the nested Data, Main, Stage and
 * ContentBlock classes. rootField gives the selection tree, rooted at the schema's Query type,
 * that Apollo uses for normalized caching.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TvMainQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TvMainQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.TvMainQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.StageFragment

/**
 * As a data class, two instances with the same channelId are equal. channelId is the only variable
 * and fills the non-null String! parameter of the document.
 */
data class TvMainQuery(
  val channelId: String
) : Query<TvMainQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's channelId into the variables
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TvMainQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = TvMainQuery_ResponseAdapter.Data.obj()

  /**
   * The selections from TvMainQuerySelections.__root mirror the fields requested in
   * OPERATION_DOCUMENT under the root field named data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
    ).
      selections(TvMainQuerySelections.__root)
      .build()

  /**
   * main is nullable, so a response whose main is null gives Data(null) rather than an error.
   */
  data class Data(
    val main: Main?
  ) : Query.Data

  /**
   * stage may be null while contentBlocks is not, though the list can still be empty.
   */
  data class Main(
    val stage: Stage?,
    val contentBlocks: List<ContentBlock>
  )

  /**
   * __typename tells which Stage subtype came back: HeroStage, VideoStage or ImageStage.
   * stageFragment is non-null because StageFragment applies to every Stage.
   */
  data class Stage(
    val __typename: String,
    val stageFragment: StageFragment
  )

  /**
   * contentBlockFragment is nullable, so a block may carry only its __typename and callers must
   * handle the null case.
   */
  data class ContentBlock(
    val __typename: String,
    val contentBlockFragment: ContentBlockFragment?
  )

  companion object {
    /**
     * id() returns this value as the operation identifier, which a client using persisted queries
     * can send in place of the full text.
     */
    const val OPERATION_ID: String = "46e4eb501b35f1787633e8b534babbabc0631f349469a685ddd9e3154748bfb0"

    const val OPERATION_NAME: String = "TvMain"

    /**
     * Being a getter, the string is rebuilt on each access. ${'$'} writes a literal dollar sign,
     * because a bare $channelId would be a Kotlin string template. Every fragment reached from
     * StageFragment and ContentBlockFragment is inlined, so the text can be sent on its own.
     */
    val OPERATION_DOCUMENT: String
      get() = 
        "query TvMain(${'$'}channelId: String!) { main(channelId: ${'$'}channelId) { stage { __typename ...StageFragment } contentBlocks { __typename ...ContentBlockFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment StageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...TeaserFragment } } ... on VideoStage { video { __typename ...VideoFragment } } ... on ImageStage { image { __typename ...ImagePresetFragment } } }  fragment FeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...ImagePresetFragment } link { __typename ...LinkFragment } } news { __typename ...TeaserFragment } }  fragment TeaserCollectionFragment on TeaserCollection { title subtitle teasers { __typename ...TeaserFragment } link { __typename ...LinkFragment } connectedContentListId displayFormat }  fragment VideoContentBlockFragment on Video { id title subtitle video { __typename ...VideoFragment } }  fragment InfoCardsFragment on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...LinkFragment } } }  fragment TagCollectionFragment on TagCollection { title subtitle tags { key name } }  fragment MarkdownTextFragment on MarkdownText { id contentHtml { html } }  fragment ContentImage on Image { id contentBlockType title image { __typename ...ImagePresetFragment } }  fragment AccordionFragment on Accordion { id title entries { title iconKey content { __typename ... on MarkdownText { __typename ...MarkdownTextFragment } ... on Image { __typename ...ContentImage } } } }  fragment ContentBlockFragment on ContentBlock { __typename ... on FeaturedNews { __typename ...FeaturedNewsFragment } ... on TeaserCollection { __typename ...TeaserCollectionFragment } ... on Video { __typename ...VideoContentBlockFragment } ... on InfoCards { __typename ...InfoCardsFragment } ... on TagCollection { __typename ...TagCollectionFragment } ... on MarkdownText { __typename ...MarkdownTextFragment } ... on Accordion { __typename ...AccordionFragment } }"
  }
}
