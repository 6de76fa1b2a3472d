/*
 * Defines a GraphQL query for the Apollo client that fetches the soccer players of one channel and
 * team. The two constructor values go out as query variables through the variables adapter, and
 * the text and name of the operation come from the companion object. The response adapter turns
 * the returned JSON into Data, a list of Soccerplayer entries that each wrap a
 * SoccerPlayerPageFragment.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.SoccerPlayersQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.SoccerPlayersQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment
import de.dradatec.miasanmia.fanapp.selections.SoccerPlayersQuerySelections

data class SoccerPlayersQuery(
  val channelId: String,
  val teamId: String,
) : Query<SoccerPlayersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, so channelId and teamId fill $channelId and
   * $teamId, which the document declares as non-null String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SoccerPlayersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SoccerPlayersQuery_ResponseAdapter.Data.obj()

  /**
   * The selections come from SoccerPlayersQuerySelections.__root, not from parsing
   * OPERATION_DOCUMENT, so the two agree only if they are edited together.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name="data", type=de.dradatec.miasanmia.type.Query.type)
      .selections(SoccerPlayersQuerySelections.__root)
      .build()

  data class Data(
    val soccerplayers: List<Soccerplayer>,
  ) : Query.Data

  /**
   * The document selects __typename next to the fragment spread, and the fragment's fields stay in
   * their own class instead of being copied here.
   */
  data class Soccerplayer(
    val __typename: String,
    val soccerPlayerPageFragment: SoccerPlayerPageFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "63e1c07c8f1d4dc2e9359483a8e312301310b94ddb0a2087a4f160db1c2b0fb3"

    /**
     * The text holds the operation and every fragment it uses, including those nested inside
     * SoccerPlayerPageFragment, and ${'$'} writes a literal dollar sign.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SoccerPlayers(${'$'}channelId: String!, ${'$'}teamId: String!) { soccerplayers(channelId: ${'$'}channelId, teamId: ${'$'}teamId) { __typename ...SoccerPlayerPageFragment } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment SeasonFragment on Season { seasonKey seasonName }  fragment CompetitionFragment on Competition { competitionKey competitionName }  fragment SoccerPlayerPageFragment on SoccerPlayerPage { name knownName shirtNumber playerId position { positionKey positionName } birthday height weight shoeSize shootFeet starSign nationality placeOfBirth contractEnds contractStarts biography { content title } successesHtml { html } autographDownloadUrl personalInfoHtml { html } socialSharing socialMedia { platforms { platformType title url } } signLanguageVideo { __typename ...VideoFragment } headShot { __typename ...ImagePresetFragment } statisticsAvailable seasonCompetitionRelations { season { __typename ...SeasonFragment } competitions { __typename ...CompetitionFragment } } videoContentListId newsContentListId playerShopLink { title target { __typename ... on ExternalLink { url } } } }"

    /**
     * This matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SoccerPlayers"
  }
}
