/*
 * Defines the GraphQL operation "Overview" for the Apollo Kotlin client, fetching one overview
 * page by channel and content id. The query instance carries the two variables, which the
 * variables adapter writes as JSON. The response adapter parses the reply into the nested Data,
 * Overview, Stage and ContentBlock classes. rootField ties the root of that response to the
 * selection tree in OverviewQuerySelections.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.OverviewQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.OverviewQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.OverviewContentBlockFragment
import de.dradatec.miasanmia.fanapp.fragment.StageFragment
import de.dradatec.miasanmia.fanapp.selections.OverviewQuerySelections

/**
 * Holds the operation's variables, compared by value as a data class; both are non-null, matching
 * the document's String! and ID! declarations.
 */
data class OverviewQuery(
  val channelId: String,
  val contentId: String,
) : Query<OverviewQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string from the companion, the same for every instance whatever
   * its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's channelId and contentId into
   * the writer and passes customScalarAdapters through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OverviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter for Data so it satisfies the Adapter<Data> interface that Query
   * requires.
   */
  override fun adapter(): Adapter<Data> = OverviewQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Query type, whose children
   * are the selections built in OverviewQuerySelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(OverviewQuerySelections.__root)
    .build()

  /**
   * overview is nullable, so a response whose overview field is null still parses, and callers
   * must check it.
   */
  data class Data(
    val overview: Overview?,
  ) : Query.Data

  /**
   * Mirrors the selected fields; contentBlocks is a non-null list of non-null blocks, and only
   * stage may be absent.
   */
  data class Overview(
    val path: String,
    val socialSharing: Boolean,
    val stage: Stage?,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * stageFragment is non-null because StageFragment is declared on Stage itself, so every stage
   * carries it.
   */
  data class Stage(
    val __typename: String,
    val stageFragment: StageFragment,
  )

  /**
   * Unlike Stage, the fragment here is nullable; callers must handle blocks without fragment data,
   * and __typename tells the block kinds apart.
   */
  data class ContentBlock(
    val __typename: String,
    val overviewContentBlockFragment: OverviewContentBlockFragment?,
  )

  companion object {
    const val OPERATION_ID: String =
        "53144f2991a2eaddb107234ace57b0a09016381f62c9551fc681df711b375d6a"

    const val OPERATION_NAME: String = "Overview"

    /**
     * A getter returns the full query text with every fragment inlined. The \$ escapes stop Kotlin
     * from treating $channelId as a string template. contentId is sent as the variable $contentId
     * and passed to the argument named id. The adapters and selections parse the reply in this
     * shape, so they must change together with this text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Overview(\$channelId: String!, \$contentId: ID!) { overview(channelId: \$channelId, id: \$contentId) { path socialSharing stage { __typename ...StageFragment } contentBlocks { __typename ...OverviewContentBlockFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment StageFragment on Stage { __typename ... on HeroStage { heroes { __typename ...TeaserFragment } } ... on VideoStage { video { __typename ...VideoFragment } } ... on ImageStage { image { __typename ...ImagePresetFragment } } }  fragment TeaserCollectionFragment on TeaserCollection { title subtitle teasers { __typename ...TeaserFragment } link { __typename ...LinkFragment } connectedContentListId displayFormat }  fragment FeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...ImagePresetFragment } link { __typename ...LinkFragment } } news { __typename ...TeaserFragment } }  fragment TagCollectionFragment on TagCollection { title subtitle tags { key name } }  fragment InfoCardsFragment on InfoCards { title subtitle text { html } significanceLevel cards { title subtitle text { html } description iconKey price pricePromotion link { __typename ...LinkFragment } } }  fragment VideoContentBlockFragment on Video { id title subtitle video { __typename ...VideoFragment } }  fragment ScriptletFragment on Scriptlet { id title content }  fragment MarkdownTextFragment on MarkdownText { id contentHtml { html } }  fragment OpeningHoursFragment on OpeningHours { id title subtitle date additionalInfo }  fragment NewsletterFragment on Newsletter { id title types { key title } backgroundImage { __typename ...ImagePresetFragment } disclaimerHtml { html } }  fragment OverviewContentBlockFragment on ContentBlock { __typename ... on TeaserCollection { __typename ...TeaserCollectionFragment } ... on FeaturedNews { __typename ...FeaturedNewsFragment } ... on TagCollection { __typename ...TagCollectionFragment } ... on InfoCards { __typename ...InfoCardsFragment } ... on Video { __typename ...VideoContentBlockFragment } ... on Scriptlet { __typename ...ScriptletFragment } ... on MarkdownText { __typename ...MarkdownTextFragment } ... on OpeningHours { __typename ...OpeningHoursFragment } ... on Newsletter { __typename ...NewsletterFragment } }"
  }
}
