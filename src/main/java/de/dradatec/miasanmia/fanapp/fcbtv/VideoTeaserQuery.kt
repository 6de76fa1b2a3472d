/*
 * Defines a GraphQL query operation for the Apollo Kotlin runtime that fetches one content teaser
 * by channel id and content id. The teaser's data is read into the shared TeaserFragment model
 * instead of fields declared on this class. The document string carries the operation plus every
 * fragment definition it depends on, directly or through other fragments. Apollo serializes the
 * two ids, sends the document, and parses the reply with adapter() into Data and Teaser.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.VideoTeaserQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.VideoTeaserQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.VideoTeaserQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import com.apollographql.apollo3.api.obj

class VideoTeaserQuery(
  val channelId: String,
  val contentId: String,
) : Query<VideoTeaserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId and contentId as the $channelId (String!) and $contentId (ID!) variables
    // the document declares.
    VideoTeaserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoTeaserQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at "data", typed as the schema's Query, so response parsing
   * follows the teaser selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(VideoTeaserQuerySelections.__root)
    .build()

  /**
   * teaser is nullable, so callers must handle a response without a teaser for the given ids.
   */
  data class Data(
    val teaser: Teaser?,
  ) : Query.Data

  /**
   * Further information on the content teaser.
   */
  data class Teaser(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )
  companion object {
    const val OPERATION_ID: String = "45c210e65875074d891ce3a382ccf7ab8528bbcbdd1e61022ec02fa85627641f"

    /**
     * TeaserFragment spreads ImagePresetFragment, LinkFragment and TeamEmblemsFragment, so each
     * definition must stay in this string or the document would reference an undefined fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VideoTeaser(\$channelId: String!, \$contentId: ID!) { teaser(channelId: \$channelId, id: \$contentId) { __typename ...TeaserFragment } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

    const val OPERATION_NAME: String = "VideoTeaser"
  }
}
