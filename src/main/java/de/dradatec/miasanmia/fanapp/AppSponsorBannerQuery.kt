/*
 * Defines a GraphQL query that loads one article's content blocks and keeps sponsor banner data
 * from them. The Apollo runtime writes channelId and contentId through serializeVariables, sends
 * document() or id(), and reads the response into the nested Data classes through adapter().
 * rootField() describes the same selection set for matching response fields.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.AppSponsorBannerQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.AppSponsorBannerQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.LinkFragment
import de.dradatec.miasanmia.fanapp.selections.AppSponsorBannerQuerySelections
import de.dradatec.miasanmia.type.AdMarker

data class AppSponsorBannerQuery(
  val channelId: String,
  val contentId: String,
) : Query<AppSponsorBannerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's channelId and
   * contentId as the JSON variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    AppSponsorBannerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the response adapter into an object adapter, so a JSON object is read into Data.
   */
  override fun adapter(): Adapter<Data> = AppSponsorBannerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
  )
  .selections(AppSponsorBannerQuerySelections.__root)
  .build()

  data class Data(
    val article: Article?,
  ) : Query.Data

  data class Article(
    val contentBlocks: List<ContentBlock?>,
  )

  /**
   * onAppSponsorBanner is set only for blocks whose __typename is AppSponsorBanner and stays null
   * for other block types.
   */
  data class ContentBlock(
    val __typename: String,
    val onAppSponsorBanner: OnAppSponsorBanner?,
  )

  data class OnAppSponsorBanner(
    val banner: Banner,
  )

  data class Banner(
    val id: String,
    val name: String,
    val title: String?,
    val adMarker: AdMarker?,
    val sponsorName: String?,
    val link: Link?,
    val imageLarge: ImageLarge,
  )

  /**
   * __typename is kept because LinkFragment selects different fields per concrete link target
   * type.
   */
  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  data class ImageLarge(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "e271467cb60f94f9ac53efc224cc43407ae894dd5beb158fb0cf72397f6f0939"

    /**
     * Minified query document; its hash is [OPERATION_ID].
     */
    val OPERATION_DOCUMENT: String
      get() = "query AppSponsorBanner(${'$'}channelId: String!, ${'$'}contentId: ID!) { article(channelId: ${'$'}channelId, id: ${'$'}contentId) { contentBlocks { __typename ... on AppSponsorBanner { banner { id name title adMarker sponsorName link { __typename ...LinkFragment } imageLarge { __typename ...ImagePresetFragment } } } } } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }"

    const val OPERATION_NAME: String = "AppSponsorBanner"
  }
}
