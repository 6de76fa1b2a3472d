/*
 * Describes one GraphQL query, run through the Apollo runtime, that fetches a channel's swipe-up
 * screen: its title, colours, labels, hero media, content blocks and related teasers. The Query
 * methods hand Apollo four things: the operation id, the query text, the operation name, and
 * adapters that write the single channelId variable and parse the response into the nested Data
 * classes. Each nested class mirrors one selection level of OPERATION_DOCUMENT, and reusable parts
 * are held as shared fragment types.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.SwipeUpQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.SwipeUpQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.MarkdownTextFragment
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.fanapp.fragment.VideoFragment
import de.dradatec.miasanmia.fanapp.selections.SwipeUpQuerySelections

/**
 * channelId is the only variable, so two queries are equal exactly when their channelId values are
 * equal.
 */
data class SwipeUpQuery(
  val channelId: String,
) : Query<SwipeUpQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId under the variable name the document declares as String!.
    SwipeUpQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = SwipeUpQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under the response root "data", typed as the schema's Query type.
   */
  override fun rootField(): CompiledField =
        CompiledField.Builder(
          name = "data",
          type = de.dradatec.miasanmia.type.Query.type
        )
        .selections(SwipeUpQuerySelections.__root)
        .build()

  /**
   * fanAppSwipeUp is null whenever the response returns null for that field.
   */
  data class Data(
    val fanAppSwipeUp: FanAppSwipeUp?,
  ) : Query.Data

  data class FanAppSwipeUp(
    val title: String,
    val textColor: String,
    val backgroundColor: String,
    val labelLeft: String?,
    val labelRight: String?,
    val content: Content,
    val relatedContentTitle: String?,
    val relatedContent: List<RelatedContent>,
  )

  data class Content(
    val hero: Hero?,
    val contentBlocks: List<ContentBlock>,
  )

  data class Hero(
    val fragment: Fragment,
  )

  /**
   * The __typename value decides which branch is filled: "ImageFragment" fills onImageFragment,
   * "VideoFragment" fills onVideoFragment, and any other type leaves both null.
   */
  data class Fragment(
    val __typename: String,
    val onImageFragment: OnImageFragment?,
    val onVideoFragment: OnVideoFragment?,
  )

  data class OnImageFragment(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class OnVideoFragment(
    val __typename: String,
    val videoFragment: VideoFragment,
  )

  /**
   * A "MarkdownText" block fills onMarkdownText and an "Image" block fills onImage; for any other
   * type, both stay null.
   */
  data class ContentBlock(
    val __typename: String,
    val onMarkdownText: OnMarkdownText?,
    val onImage: OnImage?,
  )

  data class OnMarkdownText(
    val __typename: String,
    val markdownTextFragment: MarkdownTextFragment,
  )

  /**
   * Has no __typename because the document selects none directly inside "... on Image".
   */
  data class OnImage(
    val image: Image,
  )

  data class Image(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  data class RelatedContent(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )

  companion object {
    /**
     * Fixed operation identifier returned by id().
     */
    const val OPERATION_ID: String =
        "55944f45f15acd163d45d5db60a1b4d87c677a63bc1f5dddfaa5dc7c8702211b"

    /**
     * ${'$'} writes a literal dollar sign, so $channelId stays GraphQL syntax instead of becoming
     * a Kotlin template. LinkFragment and TeamEmblemsFragment are defined because TeaserFragment
     * uses them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SwipeUp(${'$'}channelId: String!) { fanAppSwipeUp(channelId: ${'$'}channelId) { title textColor backgroundColor labelLeft labelRight content { hero { fragment { __typename ... on ImageFragment { __typename ...ImagePresetFragment } ... on VideoFragment { __typename ...VideoFragment } } } contentBlocks { __typename ... on MarkdownText { __typename ...MarkdownTextFragment } ... on Image { image { __typename ...ImagePresetFragment } } } } relatedContentTitle relatedContent { __typename ...TeaserFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment MarkdownTextFragment on MarkdownText { id contentHtml { html } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

    /**
     * Must match the operation name in "query SwipeUp".
     */
    const val OPERATION_NAME: String = "SwipeUp"
  }
}
