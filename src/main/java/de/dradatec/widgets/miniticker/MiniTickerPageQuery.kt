/*
 * Declares one Apollo Kotlin GraphQL query that fetches the live ticker entries of a single match
 * by its id, along with typed result classes for the response. The query object hands Apollo its
 * operation text, its name and id, a response adapter and a variables serializer, and Apollo uses
 * them to build the request and parse the reply. Every entry's data is a union-like value whose
 * concrete shape comes from __typename, with one nullable field for each fragment in the document.
 * Nested classes mirror the selection set field for field.
 */
package de.dradatec.widgets.miniticker

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.miniticker.adapter.MiniTickerPageQuery_ResponseAdapter
import de.dradatec.widgets.miniticker.adapter.MiniTickerPageQuery_VariablesAdapter
import de.dradatec.widgets.miniticker.selections.MiniTickerPageQuerySelections
import de.dradatec.widgets.miniticker.type.CardType
import de.dradatec.widgets.miniticker.type.GoalType
import de.dradatec.widgets.miniticker.type.LivetickerEntryType
import de.dradatec.widgets.miniticker.type.MatchPeriod
import de.dradatec.widgets.miniticker.type.PenaltyType

/**
 * The id property is the query's only variable, and the variables adapter writes it as $id, which
 * the document declares as a non-null ID.
 */
data class MiniTickerPageQuery(
  val id: String,
) : Query<MiniTickerPageQuery.Data> {
  /**
   * Returns a fixed identifier for this operation, which stays the same for any value of the id
   * property.
   */
  override fun id(): String = "afc1120ba29651260de5ec8b4ddc6c6e26d9bca4a14a2005787736f8067211be"

  override fun name(): String = "MiniTickerPage"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The obj() wrapper lets the generated Data adapter read the response's top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = MiniTickerPageQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo calls this while building the request, and it delegates to the generated adapter, which
   * writes the variables from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MiniTickerPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the compiled selection tree rooted at the schema's Query type, and these selections
   * must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.widgets.miniticker.type.Query.type
  )
    .selections(MiniTickerPageQuerySelections.__root)
    .build()

  /**
   * The matchticker list is non-null, so an entry-less match yields an empty list rather than
   * null.
   */
  data class Data(
    val matchticker: List<Matchticker>,
  ) : Query.Data

  /**
   * The timestamp fields are typed Any because their GraphQL types are custom scalars without a
   * Kotlin mapping here.
   */
  data class Matchticker(
    val id: String,
    val minute: String?,
    val entryType: LivetickerEntryType,
    val timestampCreate: Any,
    val timestampUpdate: Any?,
    val highlight: Boolean,
    val data: Data1,
  )

  /**
   * Each on* field is filled only when __typename matches that fragment's type condition, so a
   * type that no fragment names leaves every one of them null while __typename still holds the
   * type name.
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
  )

  data class OnLivetickerComment(
    val headline: String?,
    val comment: String?,
    val assets: List<Asset>,
  )

  /**
   * Assets follow the same pattern as the entry data, with __typename choosing which of the four
   * fragment fields is non-null.
   */
  data class Asset(
    val __typename: String,
    val onLivetickerTeaser: OnLivetickerTeaser?,
    val onLivetickerImageFragment: OnLivetickerImageFragment?,
    val onLivetickerVideoFragment: OnLivetickerVideoFragment?,
    val onLivetickerKalturaVideoFragment: OnLivetickerKalturaVideoFragment?,
  )

  data class OnLivetickerTeaser(
    val title: String,
  )

  data class OnLivetickerImageFragment(
    val image: Image,
  )

  data class Image(
    val url: String,
  )

  data class OnLivetickerVideoFragment(
    val video: Video,
  )

  data class Video(
    val url: String,
  )

  data class OnLivetickerKalturaVideoFragment(
    val kalturaId: String,
  )

  /**
   * The emblem fields are Any? because they are custom scalars, while retracted and goalType are
   * always present.
   */
  data class OnLivetickerMatchGoal(
    val headline: String?,
    val comment: String?,
    val goalType: GoalType,
    val penaltyType: PenaltyType?,
    val scorer: Scorer?,
    val homeTeamEmblem: Any?,
    val awayTeamEmblem: Any?,
    val goalStatusHomeTeam: Int?,
    val goalStatusAwayTeam: Int?,
    val isFcbEvent: Boolean?,
    val retracted: Boolean,
  )

  /**
   * Scorer and Scorer1 have the same fields but are distinct classes, one per selection path, so
   * values can't be passed from one to the other.
   */
  data class Scorer(
    val id: String?,
    val name: String,
    val number: Int,
    val isFcbPlayer: Boolean?,
  )

  data class OnLivetickerMatchSubstitution(
    val headline: String?,
    val comment: String?,
    val playerJoin: PlayerJoin?,
    val playerLeave: PlayerLeave?,
  )

  /**
   * PlayerJoin and PlayerLeave share a shape but are generated separately for each field.
   */
  data class PlayerJoin(
    val name: String,
    val number: Int,
    val isFcbPlayer: Boolean?,
  )

  data class PlayerLeave(
    val name: String,
    val number: Int,
    val isFcbPlayer: Boolean?,
  )

  data class OnLivetickerMatchCard(
    val headline: String?,
    val comment: String?,
    val card: CardType,
    val retracted: Boolean,
    val isFcbEvent: Boolean?,
    val player: Player?,
  )

  /**
   * Player has no isFcbPlayer because the card fragment selects only id, name and number.
   */
  data class Player(
    val id: String?,
    val name: String,
    val number: Int,
  )

  data class OnLivetickerWhistle(
    val headline: String?,
    val comment: String?,
    val matchPeriod: MatchPeriod?,
  )

  data class OnLivetickerQuote(
    val author: String,
    val quote: String,
  )

  data class OnLivetickerVar(
    val headline: String?,
    val comment: String?,
  )

  /**
   * A shoot-out entry always carries hit and retracted, while the scorer and score fields may be
   * null.
   */
  data class OnLivetickerMatchShootOut(
    val headline: String?,
    val comment: String?,
    val scorer: Scorer1?,
    val homeTeamEmblem: Any?,
    val awayTeamEmblem: Any?,
    val goalStatusHomeTeam: Int?,
    val goalStatusAwayTeam: Int?,
    val isFcbEvent: Boolean?,
    val hit: Boolean,
    val retracted: Boolean,
  )

  data class Scorer1(
    val id: String?,
    val name: String,
    val number: Int,
    val isFcbPlayer: Boolean?,
  )

  companion object {
    // The dollar signs are escaped so Kotlin doesn't read $id as string interpolation, and any
    // field edited here must also change the response adapter, the selections and the classes
    // above.
    val OPERATION_DOCUMENT: String = "query MiniTickerPage(\$id: ID!) { matchticker(id: \$id) { id minute entryType timestampCreate timestampUpdate highlight data { __typename ... on LivetickerComment { headline comment assets { __typename ... on LivetickerTeaser { title } ... on LivetickerImageFragment { image { url } } ... on LivetickerVideoFragment { video { url } } ... on LivetickerKalturaVideoFragment { kalturaId } } } ... on LivetickerMatchGoal { headline comment goalType penaltyType scorer { id name number isFcbPlayer } homeTeamEmblem awayTeamEmblem goalStatusHomeTeam goalStatusAwayTeam isFcbEvent retracted } ... on LivetickerMatchSubstitution { headline comment playerJoin { name number isFcbPlayer } playerLeave { name number isFcbPlayer } } ... on LivetickerMatchCard { headline comment card retracted isFcbEvent player { id name number } } ... on LivetickerWhistle { headline comment matchPeriod } ... on LivetickerQuote { author quote } ... on LivetickerVar { headline comment } ... on LivetickerMatchShootOut { headline comment scorer { id name number isFcbPlayer } homeTeamEmblem awayTeamEmblem goalStatusHomeTeam goalStatusAwayTeam isFcbEvent hit retracted } } } }"
  }
}
