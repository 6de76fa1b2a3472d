/*
 * Fetches one soccer team, with its member categories, players, assistance staff and team image,
 * as a GraphQL query built on the Apollo Kotlin runtime. The two constructor values are written
 * out as the operation's variables by serializeVariables. The JSON reply is parsed by the response
 * adapter into the nested Data, Soccerteam and category classes below. Player details and images
 * are carried by shared fragment classes rather than by fields of their own.
 */
package de.dradatec.graphql.player

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.graphql.player.adapter.FanappSoccerTeamQuery_ResponseAdapter
import de.dradatec.graphql.player.adapter.FanappSoccerTeamQuery_VariablesAdapter
import de.dradatec.graphql.player.fragment.FanappPlayerFragment
import de.dradatec.graphql.player.selections.FanappSoccerTeamQuerySelections

/**
 * Resolve Team Data, Player Information of Soccer Team
 */
class FanappSoccerTeamQuery(
  val channelId: String,
  val teamId: String
) : Query<FanappSoccerTeamQuery.Data> {
  /**
   * Root of the parsed reply; soccerteam is null when the response holds null for the requested
   * team.
   */
  data class Data(
    val soccerteam: Soccerteam?
  ) : Query.Data

  data class Soccerteam(
    val teamMemberCategories: List<TeamMemberCategory>,
    val teamImage: TeamImage?,
    val teamId: String
  )

  data class TeamMemberCategory(
    val category: String,
    val players: List<Player>,
    val assistanceTeam: List<AssistanceTeam>
  )

  /**
   * Per the `... on SoccerPlayer` selection in the document, onSoccerPlayer carries player data
   * only for SoccerPlayer entries and stays null for other typenames.
   */
  data class Player(
    val __typename: String,
    val onSoccerPlayer: OnSoccerPlayer?
  )

  data class OnSoccerPlayer(
    val __typename: String,
    val fanappPlayerFragment: FanappPlayerFragment
  )

  data class AssistanceTeam(
    val __typename: String,
    val onSoccerPlayer: OnSoccerPlayer1?
  )

  /**
   * Has the same shape as OnSoccerPlayer but is a distinct type for the assistanceTeam list, so
   * values of the two cannot be swapped.
   */
  data class OnSoccerPlayer1(
    val __typename: String,
    val fanappPlayerFragment: FanappPlayerFragment
  )

  /**
   * The two wrapper levels mirror the nested `teamImage { teamImage { ... } }` selection in the
   * document.
   */
  data class TeamImage(
    val teamImage: TeamImage1?
  )

  data class TeamImage1(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )

  override fun id(): String = "6ae373feed728729d5dd6797dd8d7d01763d8fb7b11c6bcbd55ac12617b66a10"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "FanappSoccerTeam"

  /**
   * Writes channelId and teamId as the `$channelId` and `$teamId` variables declared in the
   * document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FanappSoccerTeamQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FanappSoccerTeamQuery_ResponseAdapter.Data.obj()

  /**
   * Gives the selection tree rooted at the schema's Query type as a structure rather than as
   * document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.graphql.type.Query.type
  )
    .selections(FanappSoccerTeamQuerySelections.__root)
    .build()

  /**
   * Equality looks only at the two variables, so queries for the same channel and team compare
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FanappSoccerTeamQuery) return false

    if (channelId != other.channelId) return false
    if (teamId != other.teamId) return false
    return true
  }

  /**
   * Matches equals: 31 times the channelId hash, plus the teamId hash.
   */
  override fun hashCode(): Int {
    var result = channelId.hashCode()
    result = 31 * result + teamId.hashCode()
    return result
  }

  override fun toString(): String = "FanappSoccerTeamQuery(channelId=$channelId, teamId=$teamId)"

  companion object {
    /**
     * FanappPlayerFragment uses FanappLinkFragment and FanappImagePresetFragment, so all three
     * fragment definitions must be sent along with the query.
     */
    val OPERATION_DOCUMENT: String = "query FanappSoccerTeam(\$channelId: String!, \$teamId: ID!) { soccerteam(channelId: \$channelId, id: \$teamId) { teamMemberCategories { category players { __typename ... on SoccerPlayer { __typename ...FanappPlayerFragment } } assistanceTeam { __typename ... on SoccerPlayer { __typename ...FanappPlayerFragment } } } teamImage { teamImage { __typename ...FanappImagePresetFragment } } teamId } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappPlayerFragment on SoccerPlayer { name knownName shirtNumber playerId teamId position { positionKey positionName } link { __typename ...FanappLinkFragment } headShot { __typename ...FanappImagePresetFragment } }"
  }
}
