/*
 * Defines an Apollo GraphQL query that fetches the event ticker entries for one id and turns the
 * JSON reply into typed Kotlin data. The query object gives the client its operation text, name
 * and id. It writes its single id variable through a variables adapter and parses the response
 * through a response adapter into Data. Each list element pairs a typename with the TEntry
 * fragment, whose selections spread the ticker entry kinds named in the operation text.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.adapter.EventTickerQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.EventTickerQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.TEntry
import de.dradatec.miasanmia.article.selections.EventTickerQuerySelections

/**
 * The id is the only variable and is sent as the $id argument, which the document declares as ID!,
 * so it must not be null.
 */
data class EventTickerQuery(
  val id: String,
) : Query<EventTickerQuery.Data> {
  override fun document(): String = Companion.OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object and builds
   * Data from it.
   */
  public override fun adapter(): Adapter<Data> = EventTickerQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    EventTickerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Describes the response tree from the root Query type using the generated selections, so Apollo
   * can walk the fields without parsing the document text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      ).selections(EventTickerQuerySelections.__root).build()

  public companion object {
    // id() returns this identifier for the operation, so it has to stay in step with
    // OPERATION_DOCUMENT whenever the query text changes.
    public const val OPERATION_ID: String =
        "63829a3fc17202b2dce75c808b514c66e00b7ee1b05dfe99e24ecc82c218323f"

    // The getter rebuilds the string on each access, and trimMargin removes the leading pipe.
    // Every fragment is included because TEntry spreads the others, directly or through TAsset and
    // similar fragments.
    public val OPERATION_DOCUMENT: String
      get() = """
        |query EventTicker(${'$'}id: ID!) { eventtickerV2(id: ${'$'}id) { __typename ...TEntry } }  fragment ELink on ExternalLink { url }  fragment TVideo on LivetickerVideoFragment { video { __typename ...ELink } posterImage { __typename ...ELink } }  fragment TImage on LivetickerImageFragment { showAsHero copyright image { __typename ...ELink } }  fragment TKalturaVideo on LivetickerKalturaVideoFragment { kalturaId posterImage { __typename ...ELink } }  fragment TTeaserAsset on LivetickerTeaser { subtitle title link asset { __typename ...TImage } markers }  fragment TAsset on LivetickerAssetData { __typename ...TVideo ...TImage ...TKalturaVideo ...TTeaserAsset }  fragment TMatchCard on LivetickerMatchCard { headline comment asset { __typename ...TAsset } retracted }  fragment TComment on LivetickerComment { headline comment assets { __typename ...TAsset } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaBanner on Banner { imageLarge { __typename ...ImagePresetFragment } imageMedium { __typename ...ImagePresetFragment } imageSmall { __typename ...ImagePresetFragment } link { __typename ...ArenaLink } id adMarker name sponsorName title }  fragment TBanner on LivetickerBanner { banner { __typename ...ArenaBanner } }  fragment TTeaser on LivetickerTeaser { subtitle title link asset { __typename ...TAsset } markers }  fragment TMatchGoal on LivetickerMatchGoal { headline comment asset { __typename ...TVideo ...TAsset ...TTeaser } goalType isFcbEvent retracted goalStatusAwayTeam goalStatusHomeTeam homeTeamEmblem awayTeamEmblem }  fragment TPlayer on LivetickerPlayer { id number name }  fragment TMatchSub on LivetickerMatchSubstitution { headline comment playerJoin { __typename ...TPlayer } playerLeave { __typename ...TPlayer } }  fragment TQuote on LivetickerQuote { author quote }  fragment TSocial on LivetickerSocial { headline entryLink }  fragment TWhistle on LivetickerWhistle { headline comment asset { __typename ...TAsset } }  fragment TVar on LivetickerVar { headline comment }  fragment TEntry on LivetickerEntry { id entryType minute timestampCreate timestampUpdate data { __typename ...TMatchCard ...TComment ...TBanner ...TMatchGoal ...TMatchSub ...TQuote ...TSocial ...TWhistle ...TVar } }
        """.trimMargin()

    public const val OPERATION_NAME: String = "EventTicker"
  }

  /**
   * The field is a plain list, so a ticker with no entries arrives as an empty list.
   */
  public data class Data(
    public val eventtickerV2: List<EventtickerV2>)
    : Query.Data

  /**
   * __typename is selected next to ...TEntry for each element, and tEntry carries that fragment's
   * fields for the same element.
   */
  public data class EventtickerV2(
    public val __typename: String,
    public val tEntry: TEntry)
}
