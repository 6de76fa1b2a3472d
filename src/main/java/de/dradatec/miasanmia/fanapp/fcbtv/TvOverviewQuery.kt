/*
 * Describes the TvOverview GraphQL operation for the Apollo Kotlin runtime. The constructor values
 * become its variables, and the nested data classes hold the typed result. The runtime reads id(),
 * document() and name() from the companion constants. It writes variables through
 * serializeVariables and parses the response JSON through adapter() into Data. rootField()
 * describes the selection tree from the schema's Query type. Most fields live in the two fragment
 * types the classes reference, and this class wraps them with their __typename.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TvOverviewQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TvOverviewQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.TvOverviewQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.ContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.StageFragment

/**
 * Both values are required by the document, as String! and ID!. channelId is passed as the
 * channelId argument of overview, and contentId as its id argument. Because this is a data class,
 * two queries with equal values compare equal.
 */
data class TvOverviewQuery(
  val channelId: String,
  val contentId: String,
) : Query<TvOverviewQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, which does not depend on the variables, so every
   * instance reports the same id.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, passing this instance so both channelId and
   * contentId are written.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    TvOverviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so that it reads a JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> = TvOverviewQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data of the schema's Query type, whose selections come from
   * TvOverviewQuerySelections.__root. Those selections must stay in step with OPERATION_DOCUMENT,
   * or parsing and the document disagree.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    ).selections(TvOverviewQuerySelections.__root).build()
  }

  /**
   * One entry of overview.contentBlocks. contentBlockFragment is nullable, so a block may carry
   * only its __typename, and callers must check for null before reading it.
   */
  data class ContentBlock(
    public val __typename: String,
    public val contentBlockFragment: ContentBlockFragment?,
  )

  /**
   * overview is null when the response holds null for the overview field.
   */
  data class Data(
    public val overview: Overview?,
  ) : Query.Data

  /**
   * stage may be null, while contentBlocks is a non-null list that may still be empty.
   */
  data class Overview(
    public val stage: Stage?,
    public val contentBlocks: List<ContentBlock>,
  )

  /**
   * Unlike ContentBlock, the fragment here is non-null, so any stage that is present carries
   * StageFragment data.
   */
  data class Stage(
    public val __typename: String,
    public val stageFragment: StageFragment,
  )

  companion object {
    /**
     * Opaque identifier returned by id(). It is a compile-time constant, so it is the same for
     * every instance.
     */
    public const val OPERATION_ID: String =
        "da852e86d34a2e2054990564afb849cbc2c5094d7b383913a85c470bf9e6610a"

    /**
     * A getter, so the string is returned on each read rather than stored in a field. It holds the
     * query followed by the fragment definitions its spreads use, since they must travel in the
     * same document.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query TvOverview(\$channelId: String!, \$contentId: ID!) { overview(channelId: \$channelId, id: \$contentId) { stage { __typename ...StageFragment } contentBlocks { __typename ...ContentBlockFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment StageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...TeaserFragment } } ... on VideoStage { video { __typename ...VideoFragment } } ... on ImageStage { image { __typename ...ImagePresetFragment } } }  fragment FeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...ImagePresetFragment } link { __typename ...LinkFragment } } news { __typename ...TeaserFragment } }  fragment TeaserCollectionFragment on TeaserCollection { title subtitle teasers { __typename ...TeaserFragment } link { __typename ...LinkFragment } connectedContentListId displayFormat }  fragment VideoContentBlockFragment on Video { id title subtitle video { __typename ...VideoFragment } }  fragment InfoCardsFragment on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...LinkFragment } } }  fragment TagCollectionFragment on TagCollection { title subtitle tags { key name } }  fragment MarkdownTextFragment on MarkdownText { id contentHtml { html } }  fragment ContentImage on Image { id contentBlockType title image { __typename ...ImagePresetFragment } }  fragment AccordionFragment on Accordion { id title entries { title iconKey content { __typename ... on MarkdownText { __typename ...MarkdownTextFragment } ... on Image { __typename ...ContentImage } } } }  fragment ContentBlockFragment on ContentBlock { __typename ... on FeaturedNews { __typename ...FeaturedNewsFragment } ... on TeaserCollection { __typename ...TeaserCollectionFragment } ... on Video { __typename ...VideoContentBlockFragment } ... on InfoCards { __typename ...InfoCardsFragment } ... on TagCollection { __typename ...TagCollectionFragment } ... on MarkdownText { __typename ...MarkdownTextFragment } ... on Accordion { __typename ...AccordionFragment } }"

    /**
     * Matches the name after the query keyword in OPERATION_DOCUMENT, and name() returns it.
     */
    public const val OPERATION_NAME: String = "TvOverview"
  }
}
