/*
 * Defines a GraphQL query, run by the Apollo runtime, that fetches the soccer players for one
 * channel and team. serializeVariables writes channelId and teamId through the variables adapter.
 * The runtime sends OPERATION_DOCUMENT under OPERATION_NAME, and adapter() turns the JSON response
 * into Data. rootField() gives the same selection set in compiled form for the root "data" field.
 */
package de.dradatec.graphql.player

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.player.adapter.FanappSoccerPlayersQuery_ResponseAdapter
import de.dradatec.graphql.player.adapter.FanappSoccerPlayersQuery_VariablesAdapter
import de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment
import de.dradatec.graphql.player.selections.FanappSoccerPlayersQuerySelections

/**
 * Soccerplayers query which returns the soccerplayers of a channel and team.
 */
class FanappSoccerPlayersQuery(
  val channelId: String,
  val teamId: String
) : Query<FanappSoccerPlayersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's channelId and teamId as the operation's variables, which must match the
   * $channelId and $teamId names declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = FanappSoccerPlayersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data object parser as an Adapter<Data>, so the runtime can read the
   * response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = FanappSoccerPlayersQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and its selections come
   * from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.graphql.type.Query.type
  ).selections(FanappSoccerPlayersQuerySelections.__root).build()

  /**
   * The list itself is non-null but its entries may be null, so callers must handle null players.
   */
  data class Data(
    val soccerplayers: List<Soccerplayer?>
  ) : Query.Data

  /**
   * __typename is kept because the document requests it before spreading the fragment, and all
   * player fields are reached through fanappSoccerPlayerPageFragment.
   */
  data class Soccerplayer(
    val __typename: String,
    val fanappSoccerPlayerPageFragment: FanappSoccerPlayerPageFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "37a7e53b9fd587e111fffc59df4ef15b85dce164c69c7c18daafec665c4e6401"

    const val OPERATION_NAME: String = "FanappSoccerPlayers"

    /**
     * The getter rebuilds the string on each access, and ${'$'} emits a literal dollar sign so
     * Kotlin does not treat $channelId as a template. The text holds every fragment that the
     * player page fragment reaches: image, link, video, season and competition.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FanappSoccerPlayers(${'$'}channelId: String!, ${'$'}teamId: String!) { soccerplayers(channelId: ${'$'}channelId, teamId: ${'$'}teamId) { __typename ...FanappSoccerPlayerPageFragment } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappVideoDataFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType publicationDate posterImage { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } tags { key name channelId link { title } } }  fragment FanappSeasonFragment on Season { seasonKey seasonName }  fragment FanappCompetitionFragment on Competition { competitionKey competitionName }  fragment FanappSoccerPlayerPageFragment on SoccerPlayerPage { id author name author knownName shirtNumber playerId position { positionKey positionName } birthday height weight shoeSize shootFeet starSign nationality placeOfBirth contractEnds contractStarts biography { content title } successesHtml { html } autographDownloadUrl personalInfoHtml { html } socialSharing socialMedia { platforms { platformType title url } } signLanguageVideo { __typename ...FanappVideoDataFragment } headShot { __typename ...FanappImagePresetFragment } statisticsAvailable seasonCompetitionRelations { season { __typename ...FanappSeasonFragment } competitions { __typename ...FanappCompetitionFragment } } videoContentListId newsContentListId playerShopLink { title target { __typename ... on ExternalLink { url } } } }"
  }
}
