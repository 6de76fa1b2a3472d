/*
 * Defines a GraphQL query that fetches the event-ticker entries for a single `id`. The Apollo
 * runtime gets the operation id, document and name from this class. It writes the `id` variable
 * through the variables adapter and parses the response into the nested data classes through the
 * response adapter. Each entry's `data` carries a `__typename`. Each nullable `On…` field mirrors
 * one `... on` branch of the document.
 */
package de.dradatec.graphql.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.article.adapter.FanappEventtickerQuery_ResponseAdapter
import de.dradatec.graphql.article.adapter.FanappEventtickerQuery_VariablesAdapter
import de.dradatec.graphql.article.fragment.FanappBannerFragment
import de.dradatec.graphql.article.fragment.FanappTickerAssetFragment
import de.dradatec.graphql.article.selections.FanappEventtickerQuerySelections
import de.dradatec.graphql.type.SocialMediaPlatform

data class FanappEventtickerQuery(
  val id: String,
) : Query<FanappEventtickerQuery.Data> {
  /**
   * Apollo can send this id in place of the full document text when the server already knows the
   * query, so it must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the `$id` variable from this instance's `id` property into the request JSON.
    FanappEventtickerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FanappEventtickerQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree starting at the root `Query` type, so the runtime knows which
   * fields the response holds.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.graphql.type.Query.type
  )
    .selections(FanappEventtickerQuerySelections.__root)
    .build()

  data class Data(
    val eventtickerV2: List<EventtickerV2>,
  ) : Query.Data

  data class EventtickerV2(
    val id: String,
    val minute: String?,
    val `data`: Data1,
  )

  /**
   * The `On…` fields follow the inline fragments in the document. An entry whose type matches none
   * of them still has `__typename`.
   */
  data class Data1(
    val __typename: String,
    val onLivetickerComment: OnLivetickerComment?,
    val onLivetickerBanner: OnLivetickerBanner?,
    val onLivetickerQuote: OnLivetickerQuote?,
    val onLivetickerSocial: OnLivetickerSocial?,
  )

  data class OnLivetickerComment(
    val headline: String?,
    val comment: String?,
    val assets: List<Asset>,
  )

  /**
   * Asset fields are read through the shared fragment rather than declared here.
   */
  data class Asset(
    val __typename: String,
    val fanappTickerAssetFragment: FanappTickerAssetFragment,
  )

  data class OnLivetickerBanner(
    val banner: Banner?,
  )

  data class Banner(
    val __typename: String,
    val fanappBannerFragment: FanappBannerFragment,
  )

  data class OnLivetickerQuote(
    val quote: String,
    val author: String,
  )

  data class OnLivetickerSocial(
    val headline: String?,
    val entryLink: Any,
    val provider: SocialMediaPlatform,
  )

  companion object {
    const val OPERATION_ID: String =
        "da12aff4af5029ff5d1823da39cb41c8b3dc20fe58bd537e192de2bb1ce059d0"

    /**
     * `${'$'}` yields a literal dollar sign so Kotlin does not interpolate `$id`. The fragment
     * definitions are appended after the query, including the image and link fragments that the
     * banner fragment depends on.
     */
    val OPERATION_DOCUMENT: String =
        "query FanappEventticker(${'$'}id: ID!) { eventtickerV2(id: ${'$'}id) { id minute data { __typename ... on LivetickerComment { headline comment assets { __typename ...FanappTickerAssetFragment } } ... on LivetickerBanner { banner { __typename ...FanappBannerFragment } } ... on LivetickerQuote { quote author } ... on LivetickerSocial { headline entryLink provider } } } }  fragment FanappTickerAssetFragment on LivetickerAssetData { __typename ... on LivetickerVideoFragment { alt copyright posterImage { url } video { url } } ... on LivetickerImageFragment { alt copyright image { url } } ... on LivetickerTeaser { subtitle title markers link asset { __typename ... on LivetickerImageFragment { alt copyright image { url } } } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappBannerFragment on Banner { id adMarker imageSmall { __typename ...FanappImagePresetFragment } imageLarge { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } }"

    /**
     * Matches the name after `query` in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "FanappEventticker"
  }
}
