/*
 * Defines one GraphQL query for the Apollo client that fetches a soccer team's member categories
 * with their players and assistance staff. The two constructor values are written out through the
 * variables adapter, and the server's answer is read back through the response adapter into the
 * nested Data classes below. Player details come from PlayerFragment, which uses the link and
 * image fragments, so all three fragment definitions are sent in the same document.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.SoccerTeamQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.SoccerTeamQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragment
import de.dradatec.miasanmia.fanapp.selections.SoccerTeamQuerySelections

/**
 * teamId fills the ID!-typed $teamId, which is passed as the id argument of soccerteam; channelId
 * fills the String! argument of the same name.
 */
data class SoccerTeamQuery(
        val channelId: String,
        val teamId: String
) : Query<SoccerTeamQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SoccerTeamQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SoccerTeamQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the compiled selection tree, typed as the schema's Query type, with selections that
   * follow the field layout of the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
  )
  .selections(SoccerTeamQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "b418528b27b4384f7de39be460edc40b35f62eb1128b159b217687434fa6639d"

    const val OPERATION_NAME: String = "SoccerTeam"

    val OPERATION_DOCUMENT: String = "query SoccerTeam(\$channelId: String!, \$teamId: ID!) { soccerteam(channelId: \$channelId, id: \$teamId) { teamMemberCategories { category players { __typename ... on SoccerPlayer { __typename ...PlayerFragment } } assistanceTeam { __typename ... on SoccerPlayer { __typename ...PlayerFragment } } } } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment PlayerFragment on SoccerPlayer { name knownName shirtNumber playerId teamId position { positionKey positionName } link { __typename ...LinkFragment } headShot { __typename ...ImagePresetFragment } }"
  }

  /**
   * soccerteam may be null in the response, so callers must handle a missing team.
   */
  data class Data(
    val soccerteam: Soccerteam?
  ) : Query.Data

  data class Soccerteam(
    val teamMemberCategories: List<TeamMemberCategory>
  )

  data class TeamMemberCategory(
    val category: String,
    val players: List<Player>,
    val assistanceTeam: List<AssistanceTeam>
  )

  /**
   * onSoccerPlayer is set only when __typename is SoccerPlayer, because list entries are selected
   * through an inline fragment on that type.
   */
  data class Player(
    val __typename: String,
    val onSoccerPlayer: OnSoccerPlayer?
  )

  data class OnSoccerPlayer(
    val __typename: String,
    val playerFragment: PlayerFragment
  )

  data class AssistanceTeam(
    val __typename: String,
    val onSoccerPlayer: OnSoccerPlayer1?
  )

  /**
   * Same shape as OnSoccerPlayer, kept as a separate class for the assistanceTeam list.
   */
  data class OnSoccerPlayer1(
    val __typename: String,
    val playerFragment: PlayerFragment
  )
}
