/*
 * Defines a GraphQL query that fetches the live-ticker entries for one match, identified by
 * matchId, through the Apollo runtime. The query class gives Apollo four things: the operation
 * text, its id and name, a variables writer, and a response adapter that turns the JSON payload
 * into the nested data classes below. The root Data holds a list of Matchticker entries. Each
 * entry's Data1 carries __typename plus one nullable on-prefixed field per inline-fragment branch
 * of the query, so only the branch matching the entry's type is expected to be filled. Several
 * classes with identical shapes exist separately because the same selection appears at different
 * paths in the query.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.LiveTickerPageQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.LiveTickerPageQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.LinkFragment
import de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment
import de.dradatec.miasanmia.fanapp.selections.LiveTickerPageQuerySelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.ContentMarker
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.LivetickerEntryType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.PenaltyType
import de.dradatec.miasanmia.type.SocialMediaPlatform

/**
 * The single property matchId is the only variable of the operation. Because this is a data class,
 * two queries with equal matchId compare equal.
 */
data class LiveTickerPageQuery(
  val matchId: String,
) : Query<LiveTickerPageQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID hex string, which Apollo can send to identify the operation
   * instead of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes matchId under the name used by the document's
   * $matchId: ID! declaration. The property is non-null, so the variable is always present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = LiveTickerPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Wraps the object adapter with obj(), so the response adapter reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = LiveTickerPageQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the schema's Query type together with the generated root
   * selections, giving the runtime the full selection tree for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
      .selections(LiveTickerPageQuerySelections.__root)
      .build()

  /**
   * Player, PlayerJoin, PlayerLeave, Scorer and Scorer1 share the same shape: __typename plus the
   * spread LivetickerPlayerFragment. They stay separate because each comes from a different field
   * path in the query.
   */
  data class Player(
    val __typename: String,
    val livetickerPlayerFragment: LivetickerPlayerFragment,
  )

  data class PlayerJoin(
    val __typename: String,
    val livetickerPlayerFragment: LivetickerPlayerFragment,
  )

  data class PlayerLeave(
    val __typename: String,
    val livetickerPlayerFragment: LivetickerPlayerFragment,
  )

  /**
   * Banner content for LivetickerBanner entries. imageLarge is non-null, while adMarker and link
   * may be absent.
   */
  data class Banner(
    val adMarker: AdMarker?,
    val imageLarge: ImageLarge,
    val link: Link?,
  )

  /**
   * Comment entries carry a possibly empty list of assets, each resolved through Asset's own type
   * branches.
   */
  data class OnLivetickerComment(
    val headline: String?,
    /**
     * Comment text
     */
    val comment: String?,
    /**
     * Ticker assets
     */
    val assets: List<Asset>,
  )

  /**
   * The image branch as reached from a teaser's nested asset (Asset1). OnLivetickerImageFragment1
   * below is the same selection as reached directly from a comment asset.
   */
  data class OnLivetickerImageFragment(
    val copyright: String?,
    /**
     * Image URL
     */
    val image: Image,
  )

  data class OnLivetickerImageFragment1(
    val copyright: String?,
    /**
     * Image URL
     */
    val image: Image1,
  )

  /**
   * Kaltura video branch inside a teaser asset. The poster image is optional, but kalturaId is
   * always present.
   */
  data class OnLivetickerKalturaVideoFragment(
    val kalturaId: String,
    /**
     * Preview image URL
     */
    val posterImage: PosterImage?,
  )

  data class OnLivetickerKalturaVideoFragment1(
    val kalturaId: String,
    /**
     * Preview image URL
     */
    val posterImage: PosterImage1?,
  )

  /**
   * Goal entries. Both team emblems are typed Any? because the query selects them as scalar values
   * without a typed mapping here. Both running scores are nullable, so a missing score must not be
   * read as 0.
   */
  data class OnLivetickerMatchGoal(
    val headline: String?,
    /**
     * Comment text
     */
    val comment: String?,
    val isFcbEvent: Boolean?,
    val goalType: GoalType,
    val penaltyType: PenaltyType?,
    val retracted: Boolean,
    val homeTeamEmblem: Any?,
    val awayTeamEmblem: Any?,
    /**
     * Goals of the home team
     */
    val goalStatusHomeTeam: Int?,
    /**
     * Goals of the away team
     */
    val goalStatusAwayTeam: Int?,
    val scorer: Scorer?,
  )

  /**
   * Penalty shoot-out attempt. hit records whether the attempt scored, and retracted marks an
   * attempt that was withdrawn afterwards.
   */
  data class OnLivetickerMatchShootOut(
    val headline: String?,
    val comment: String?,
    val isFcbEvent: Boolean?,
    val retracted: Boolean,
    val hit: Boolean,
    /**
     * Goals of the home team
     */
    val goalStatusHomeTeam: Int?,
    /**
     * Goals of the away team
     */
    val goalStatusAwayTeam: Int?,
    val homeTeamEmblem: Any?,
    val awayTeamEmblem: Any?,
    val scorer: Scorer1?,
  )

  data class OnLivetickerBanner(
    val banner: Banner?,
  )

  /**
   * Substitution entry. Both playerJoin and playerLeave are nullable, so either side may be
   * missing.
   */
  data class OnLivetickerMatchSubstitution(
    val headline: String?,
    /**
     * Comment text
     */
    val comment: String?,
    val playerJoin: PlayerJoin?,
    val playerLeave: PlayerLeave?,
    val isFcbEvent: Boolean?,
  )

  /**
   * Card entry. card is a non-null CardType enum value, and the player is optional.
   */
  data class OnLivetickerMatchCard(
    val headline: String?,
    /**
     * Comment text
     */
    val comment: String?,
    val card: CardType,
    /**
     * Flag if the Card was retracted
     */
    val retracted: Boolean,
    val isFcbEvent: Boolean?,
    val player: Player?,
  )

  data class OnLivetickerWhistle(
    val headline: String?,
    /**
     * Comment text
     */
    val comment: String?,
    val matchPeriod: MatchPeriod?,
  )

  data class OnLivetickerVar(
    val headline: String?,
    /**
     * Comment text
     */
    val comment: String?,
  )

  /**
   * Quote entries have no headline. Both author and quote are non-null.
   */
  data class OnLivetickerQuote(
    /**
     * Quote source
     */
    val author: String,
    /**
     * Quote text
     */
    val quote: String,
  )

  /**
   * Social entries. entryLink is typed Any because the scalar has no Kotlin mapping here, and
   * provider is a required SocialMediaPlatform.
   */
  data class OnLivetickerSocial(
    val headline: String?,
    /**
     * Link to a social post
     */
    val entryLink: Any,
    val provider: SocialMediaPlatform,
  )

  /**
   * Payload of one ticker entry. For example, an entry with __typename LivetickerWhistle would
   * fill onLivetickerWhistle and leave the other nine branch fields null, since its type matches
   * only that inline fragment.
   */
  data class Data1(
    val __typename: String,
    val onLivetickerComment: OnLivetickerComment?,
    val onLivetickerMatchGoal: OnLivetickerMatchGoal?,
    val onLivetickerMatchSubstitution: OnLivetickerMatchSubstitution?,
    val onLivetickerMatchCard: OnLivetickerMatchCard?,
    val onLivetickerWhistle: OnLivetickerWhistle?,
    val onLivetickerQuote: OnLivetickerQuote?,
    val onLivetickerVar: OnLivetickerVar?,
    val onLivetickerMatchShootOut: OnLivetickerMatchShootOut?,
    val onLivetickerBanner: OnLivetickerBanner?,
    val onLivetickerSocial: OnLivetickerSocial?,
  )

  data class Scorer1(
    val __typename: String,
    val livetickerPlayerFragment: LivetickerPlayerFragment,
  )

  data class Scorer(
    val __typename: String,
    val livetickerPlayerFragment: LivetickerPlayerFragment,
  )

  data class ImageLarge(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )

  /**
   * Wraps LinkFragment, whose target is either an external URL or an internal page reference.
   */
  data class Link(
    val __typename: String,
    val linkFragment: LinkFragment,
  )

  /**
   * Embedded video
   */
  data class Video(
    val url: String,
  )

  /**
   * Preview image URL
   */
  data class PosterImage1(
    val url: String,
  )

  /**
   * Image URL
   */
  data class Image1(
    val url: String,
  )

  /**
   * Preview image URL
   */
  data class PosterImage(
    val url: String,
  )

  /**
   * One asset of a comment. It has four possible branches: teaser, image, plain video, or Kaltura
   * video.
   */
  data class Asset(
    val __typename: String,
    val onLivetickerTeaser: OnLivetickerTeaser?,
    val onLivetickerImageFragment: OnLivetickerImageFragment1?,
    val onLivetickerVideoFragment: OnLivetickerVideoFragment?,
    val onLivetickerKalturaVideoFragment: OnLivetickerKalturaVideoFragment1?,
  )

  /**
   * One ticker entry. id, entryType, timestampCreate, highlight and data are always present.
   * minute and timestampUpdate may be null, for example for entries created without an update or
   * outside match time.
   */
  data class Matchticker(
    val id: String,
    /**
     * String of match time, e.g. 25'
     */
    val minute: String?,
    val entryType: LivetickerEntryType,
    /**
     * Date of the ticker entry creation
     */
    val timestampCreate: Any,
    /**
     * Date of the ticker entry update
     */
    val timestampUpdate: Any?,
    /**
     * Determines whether the ticker entry is shown as highlight
     */
    val highlight: Boolean,
    val `data`: Data1,
  )

  /**
   * Teaser inside a comment asset. Unlike the other link fields in this file, link is a plain
   * String. markers may be an empty list.
   */
  data class OnLivetickerTeaser(
    /**
     * Teaser title
     */
    val title: String,
    /**
     * Teaser subtitle to underline the title
     */
    val subtitle: String?,
    /**
     * Teaser asset
     */
    val asset: Asset1,
    val link: String,
    val markers: List<ContentMarker>,
  )

  /**
   * Image URL
   */
  data class Image(
    val url: String,
  )

  /**
   * A teaser's own asset, which allows only the image and Kaltura video branches. It has no teaser
   * or plain-video branches, unlike Asset.
   */
  data class Asset1(
    val __typename: String,
    val onLivetickerImageFragment: OnLivetickerImageFragment?,
    val onLivetickerKalturaVideoFragment: OnLivetickerKalturaVideoFragment?,
  )

  data class OnLivetickerVideoFragment(
    val copyright: String?,
    val video: Video,
  )

  /**
   * Root result handed back by adapter(). matchticker is a non-null list but may be empty when a
   * match has no entries.
   */
  data class Data(
    val matchticker: List<Matchticker>,
  ) : Query.Data

  companion object {
    /**
     * ${'$'} inserts a literal dollar sign; a bare $ would start a Kotlin string template. The
     * three fragment definitions come after the query, so the document is self-contained when
     * sent.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query LiveTickerPage(${'$'}matchId: ID!) { matchticker(id: ${'$'}matchId) { id minute entryType timestampCreate timestampUpdate highlight data { __typename ... on LivetickerComment { headline comment assets { __typename ... on LivetickerTeaser { title subtitle asset { __typename ... on LivetickerImageFragment { copyright image { url } } ... on LivetickerKalturaVideoFragment { kalturaId posterImage { url } } } link markers } ... on LivetickerImageFragment { copyright image { url } } ... on LivetickerVideoFragment { copyright video { url } } ... on LivetickerKalturaVideoFragment { kalturaId posterImage { url } } } } ... on LivetickerMatchGoal { headline comment isFcbEvent goalType penaltyType retracted homeTeamEmblem awayTeamEmblem goalStatusHomeTeam goalStatusAwayTeam scorer { __typename ...LivetickerPlayerFragment } } ... on LivetickerMatchSubstitution { headline comment playerJoin { __typename ...LivetickerPlayerFragment } playerLeave { __typename ...LivetickerPlayerFragment } isFcbEvent } ... on LivetickerMatchCard { headline comment card retracted isFcbEvent player { __typename ...LivetickerPlayerFragment } } ... on LivetickerWhistle { headline comment matchPeriod } ... on LivetickerQuote { author quote } ... on LivetickerVar { headline comment } ... on LivetickerMatchShootOut { headline comment isFcbEvent retracted hit goalStatusHomeTeam goalStatusAwayTeam homeTeamEmblem awayTeamEmblem scorer { __typename ...LivetickerPlayerFragment } } ... on LivetickerBanner { banner { adMarker imageLarge { __typename ...ImagePresetFragment } link { __typename ...LinkFragment } } } ... on LivetickerSocial { headline entryLink provider } } } }  fragment LivetickerPlayerFragment on LivetickerPlayer { id name number isFcbPlayer gif { gif } image { image { url } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }"

    /**
     * Paired with OPERATION_DOCUMENT; editing the document text while keeping this id would leave
     * the two out of step.
     */
    const val OPERATION_ID: String =
        "1140912177f795f76e5028f66b290d3549a54fa887e56af338fab32dbfe815ce"

    /**
     * Matches the operation name in the document, "query LiveTickerPage".
     */
    const val OPERATION_NAME: String = "LiveTickerPage"
  }
}
