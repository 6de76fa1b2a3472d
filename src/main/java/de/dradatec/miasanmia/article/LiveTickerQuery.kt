/*
 * Builds a GraphQL query that fetches the live ticker entries for one id and hands the runtime
 * everything it needs to run it. The Apollo runtime writes the id variable through
 * serializeVariables, sends OPERATION_DOCUMENT or OPERATION_ID, and reads the JSON reply through
 * the response adapter into Data. Data holds a list of Matchticker, each carrying its __typename
 * and the fields of the TEntry fragment. rootField describes the same selection tree against the
 * schema's Query type, so it has to stay in step with the document text.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.LiveTickerQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.LiveTickerQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.TEntry
import de.dradatec.miasanmia.article.selections.LiveTickerQuerySelections

/**
 * The id is the only variable and is sent as the non-null $id the document declares.
 */
data class LiveTickerQuery(
  val id: String
) : Query<LiveTickerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LiveTickerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = LiveTickerQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema Query type, and its selections come
   * from LiveTickerQuerySelections.__root, which must match the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
    )
        .selections(LiveTickerQuerySelections.__root)
        .build()

  /**
   * __typename is kept because the document asks for it next to the ...TEntry spread, and tEntry
   * holds what that fragment selects.
   */
  data class Matchticker(
    val __typename: String,
    val tEntry: TEntry
  )

  data class Data(
    val matchticker: List<Matchticker>
  ) : Query.Data

  companion object {
    /**
     * id() returns this fixed string unchanged and never computes it from the document text.
     */
    const val OPERATION_ID: String =
        "79a21df83ce6188e77fc30340e720c96da3b9de848bbd3e87621a732d63842f4"

    /**
     * ${'$'} yields a literal dollar sign, so $id reaches the server as a GraphQL variable and is
     * not read as a Kotlin template. Every fragment that TEntry reaches, directly or through
     * nesting, is defined in this one string, because GraphQL needs every spread fragment defined
     * in the same document.
     */
    val OPERATION_DOCUMENT: String =
        "query LiveTicker(${'$'}id: ID!) { matchticker(id: ${'$'}id) { __typename ...TEntry } }  fragment ELink on ExternalLink { url }  fragment TVideo on LivetickerVideoFragment { video { __typename ...ELink } posterImage { __typename ...ELink } }  fragment TImage on LivetickerImageFragment { showAsHero copyright image { __typename ...ELink } }  fragment TKalturaVideo on LivetickerKalturaVideoFragment { kalturaId posterImage { __typename ...ELink } }  fragment TTeaserAsset on LivetickerTeaser { subtitle title link asset { __typename ...TImage } markers }  fragment TAsset on LivetickerAssetData { __typename ...TVideo ...TImage ...TKalturaVideo ...TTeaserAsset }  fragment TMatchCard on LivetickerMatchCard { headline comment asset { __typename ...TAsset } retracted }  fragment TComment on LivetickerComment { headline comment assets { __typename ...TAsset } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaBanner on Banner { imageLarge { __typename ...ImagePresetFragment } imageMedium { __typename ...ImagePresetFragment } imageSmall { __typename ...ImagePresetFragment } link { __typename ...ArenaLink } id adMarker name sponsorName title }  fragment TBanner on LivetickerBanner { banner { __typename ...ArenaBanner } }  fragment TTeaser on LivetickerTeaser { subtitle title link asset { __typename ...TAsset } markers }  fragment TMatchGoal on LivetickerMatchGoal { headline comment asset { __typename ...TVideo ...TAsset ...TTeaser } goalType isFcbEvent retracted goalStatusAwayTeam goalStatusHomeTeam homeTeamEmblem awayTeamEmblem }  fragment TPlayer on LivetickerPlayer { id number name }  fragment TMatchSub on LivetickerMatchSubstitution { headline comment playerJoin { __typename ...TPlayer } playerLeave { __typename ...TPlayer } }  fragment TQuote on LivetickerQuote { author quote }  fragment TSocial on LivetickerSocial { headline entryLink }  fragment TWhistle on LivetickerWhistle { headline comment asset { __typename ...TAsset } }  fragment TVar on LivetickerVar { headline comment }  fragment TEntry on LivetickerEntry { id entryType minute timestampCreate timestampUpdate data { __typename ...TMatchCard ...TComment ...TBanner ...TMatchGoal ...TMatchSub ...TQuote ...TSocial ...TWhistle ...TVar } }"

    /**
     * This must match the name after "query" in OPERATION_DOCUMENT, here LiveTicker.
     */
    const val OPERATION_NAME: String = "LiveTicker"
  }
}
