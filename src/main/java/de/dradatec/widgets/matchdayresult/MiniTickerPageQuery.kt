/*
 * Describes a GraphQL query that fetches the liveticker entries of one match by its `id`, together
 * with the nested data classes its response is read into. When the Apollo client runs the query,
 * it calls `serializeVariables` to write the variables and sends `document()` (or the operation
 * `id()`). It then parses the reply through `adapter()` into `Data`. `rootField()` supplies the
 * same selection tree in compiled form for Apollo's cache. Polymorphic parts such as `Data1` and
 * `Asset` carry `__typename` plus one nullable property per inline fragment, and Apollo fills a
 * fragment property only when `__typename` matches that fragment's type.
 */
package de.dradatec.widgets.matchdayresult

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.adapter.MiniTickerPageQuery_ResponseAdapter
import de.dradatec.widgets.matchdayresult.adapter.MiniTickerPageQuery_VariablesAdapter
import de.dradatec.widgets.matchdayresult.selections.MiniTickerPageQuerySelections
import de.dradatec.widgets.matchdayresult.type.CardType
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.LivetickerEntryType
import de.dradatec.widgets.matchdayresult.type.MatchPeriod
import de.dradatec.widgets.matchdayresult.type.PenaltyType

/**
 * As a data class the query is compared by `id` alone, so two instances built with the same id are
 * equal. The type argument `Data` fixes what `adapter()` must produce.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED_CHANGED_VALUE", "RemoveRedundantQualifierName", "LocalVariableName")
data class MiniTickerPageQuery(
  val id: String
) : Query<MiniTickerPageQuery.Data> {
  /**
   * Root of the response; `matchticker` is a non-null list of non-null entries, so a match without
   * entries arrives as an empty list rather than null.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Data(
    public val matchticker: List<Matchticker>
  ) : Query.Data

  /**
   * One ticker entry. `timestampCreate` and `timestampUpdate` are typed `Any`, so callers must
   * inspect or cast the parsed value themselves; only `timestampUpdate` may be null.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Matchticker(
    public val id: String,
    public val minute: String?,
    public val entryType: LivetickerEntryType,
    public val timestampCreate: Any,
    public val timestampUpdate: Any?,
    public val highlight: Boolean,
    public val data: Data1
  )

  /**
   * Entry payload; to find the filled property, read `__typename`. A type the document has no
   * fragment for leaves all eight fragment properties null.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Data1(
    public val __typename: String,
    public val onLivetickerComment: OnLivetickerComment?,
    public val onLivetickerMatchGoal: OnLivetickerMatchGoal?,
    public val onLivetickerMatchSubstitution: OnLivetickerMatchSubstitution?,
    public val onLivetickerMatchCard: OnLivetickerMatchCard?,
    public val onLivetickerWhistle: OnLivetickerWhistle?,
    public val onLivetickerQuote: OnLivetickerQuote?,
    public val onLivetickerVar: OnLivetickerVar?,
    public val onLivetickerMatchShootOut: OnLivetickerMatchShootOut?
  )

  /**
   * `assets` is non-null, but it may be empty when a comment carries no media.
   */
  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerComment(
    public val headline: String?,
    public val comment: String?,
    public val assets: List<Asset>
  )

  /**
   * Same scheme as `Data1`, with four asset kinds; an asset of any other type has only
   * `__typename` set.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Asset(
    public val __typename: String,
    public val onLivetickerTeaser: OnLivetickerTeaser?,
    public val onLivetickerImageFragment: OnLivetickerImageFragment?,
    public val onLivetickerVideoFragment: OnLivetickerVideoFragment?,
    public val onLivetickerKalturaVideoFragment: OnLivetickerKalturaVideoFragment?
  )

  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerTeaser(
    public val title: String
  )

  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerImageFragment(
    public val image: Image
  )

  @Suppress("UNCHECKED_CAST")
  public data class Image(
    public val url: String
  )

  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerVideoFragment(
    public val video: Video
  )

  @Suppress("UNCHECKED_CAST")
  public data class Video(
    public val url: String
  )

  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerKalturaVideoFragment(
    public val kalturaId: String
  )

  /**
   * Property nullability follows the schema: `goalType` and `retracted` are always present, while
   * score counts, emblems and `scorer` can be null.
   */
  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerMatchGoal(
    public val headline: String?,
    public val comment: String?,
    public val goalType: GoalType,
    public val penaltyType: PenaltyType?,
    public val scorer: Scorer?,
    public val homeTeamEmblem: Any?,
    public val awayTeamEmblem: Any?,
    public val goalStatusHomeTeam: Int?,
    public val goalStatusAwayTeam: Int?,
    public val isFcbEvent: Boolean?,
    public val retracted: Boolean
  )

  /**
   * Mirrors the goal's `scorer` selection; `image` nests twice because the document selects `image
   * { image { url } }`, giving `Image1` wrapping `Image2`.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Scorer(
    public val id: String?,
    public val name: String,
    public val number: Int,
    public val isFcbPlayer: Boolean?,
    public val gif: Gif?,
    public val image: Image1?
  )

  @Suppress("UNCHECKED_CAST")
  public data class Gif(
    public val gif: String
  )

  @Suppress("UNCHECKED_CAST")
  public data class Image1(
    public val image: Image2
  )

  @Suppress("UNCHECKED_CAST")
  public data class Image2(
    public val url: String
  )

  /**
   * Either player may be null, so a substitution can arrive with only one side known.
   */
  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerMatchSubstitution(
    public val headline: String?,
    public val comment: String?,
    public val playerJoin: PlayerJoin?,
    public val playerLeave: PlayerLeave?
  )

  /**
   * Same shape as `PlayerLeave`, yet a separate type because each selection gets its own class;
   * the two are not assignable to each other.
   */
  @Suppress("UNCHECKED_CAST")
  public data class PlayerJoin(
    public val name: String,
    public val number: Int,
    public val isFcbPlayer: Boolean?
  )

  @Suppress("UNCHECKED_CAST")
  public data class PlayerLeave(
    public val name: String,
    public val number: Int,
    public val isFcbPlayer: Boolean?
  )

  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerMatchCard(
    public val headline: String?,
    public val comment: String?,
    public val card: CardType,
    public val retracted: Boolean,
    public val isFcbEvent: Boolean?,
    public val player: Player?
  )

  @Suppress("UNCHECKED_CAST")
  public data class Player(
    public val id: String?,
    public val name: String,
    public val number: Int
  )

  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerWhistle(
    public val headline: String?,
    public val comment: String?,
    public val matchPeriod: MatchPeriod?
  )

  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerQuote(
    public val author: String,
    public val quote: String
  )

  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerVar(
    public val headline: String?,
    public val comment: String?
  )

  /**
   * Shoot-out attempts reuse the goal layout but add the non-null `hit` flag and their own scorer
   * type `Scorer1`.
   */
  @Suppress("UNCHECKED_CAST")
  public data class OnLivetickerMatchShootOut(
    public val headline: String?,
    public val comment: String?,
    public val isFcbEvent: Boolean?,
    public val homeTeamEmblem: Any?,
    public val awayTeamEmblem: Any?,
    public val retracted: Boolean,
    public val goalStatusHomeTeam: Int?,
    public val goalStatusAwayTeam: Int?,
    public val hit: Boolean,
    public val scorer: Scorer1?
  )

  /**
   * Same fields as `Scorer` in a different order; the two classes are distinct, so code handling
   * both scorers must map each one separately.
   */
  @Suppress("UNCHECKED_CAST")
  public data class Scorer1(
    public val id: String?,
    public val isFcbPlayer: Boolean?,
    public val name: String,
    public val number: Int,
    public val gif: Gif1?,
    public val image: Image3?
  )

  @Suppress("UNCHECKED_CAST")
  public data class Gif1(
    public val gif: String
  )

  @Suppress("UNCHECKED_CAST")
  public data class Image3(
    public val image: Image4
  )

  @Suppress("UNCHECKED_CAST")
  public data class Image4(
    public val url: String
  )

  public companion object {
    // Rebuilt on every access. `${'$'}` puts a literal dollar sign into the text, because a bare
    // `$id` would be taken as a Kotlin string template. The fields and fragments here must match
    // the data classes, the response adapter and `MiniTickerPageQuerySelections`, or parsing falls
    // out of step.
    public val OPERATION_DOCUMENT: String
      get() =
          "query MiniTickerPage(${'$'}id: ID!) { matchticker(id: ${'$'}id) { id minute entryType timestampCreate timestampUpdate highlight data { __typename ... on LivetickerComment { headline comment assets { __typename ... on LivetickerTeaser { title } ... on LivetickerImageFragment { image { url } } ... on LivetickerVideoFragment { video { url } } ... on LivetickerKalturaVideoFragment { kalturaId } } } ... on LivetickerMatchGoal { headline comment goalType penaltyType scorer { id name number isFcbPlayer gif { gif } image { image { url } } } homeTeamEmblem awayTeamEmblem goalStatusHomeTeam goalStatusAwayTeam isFcbEvent retracted } ... on LivetickerMatchSubstitution { headline comment playerJoin { name number isFcbPlayer } playerLeave { name number isFcbPlayer } } ... on LivetickerMatchCard { headline comment card retracted isFcbEvent player { id name number } } ... on LivetickerWhistle { headline comment matchPeriod } ... on LivetickerQuote { author quote } ... on LivetickerVar { headline comment } ... on LivetickerMatchShootOut { headline comment isFcbEvent homeTeamEmblem awayTeamEmblem retracted goalStatusHomeTeam goalStatusAwayTeam hit retracted scorer { id isFcbPlayer name number gif { gif } image { image { url } } } } } } }"
  }

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name written after `query` in the document.
   */
  public override fun name(): String = "MiniTickerPage"

  /**
   * Fixed identifier of this exact document text; if the document is edited without regenerating
   * this value, the two no longer correspond.
   */
  public override fun id(): String =
      "438a8dfc0920a72bec287147c0360a66870f57917a19fcf8e09427b96ad965e3"

  /**
   * Writes the single `id` variable, which the document declares as a non-null `ID!`.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    MiniTickerPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` turns the generated object adapter into an `Adapter<Data>` that reads the response's
   * data object into the classes above.
   */
  public override fun adapter(): Adapter<Data> = MiniTickerPageQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a fresh compiled field on each call, named `data` and typed as the schema's root
   * `Query`. It carries the selection tree the cache uses to read and write this query's records.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.widgets.matchdayresult.type.Query.type
  )
  .selections(MiniTickerPageQuerySelections.__root)
  .build()
}
