/*
 * Defines a GraphQL query that fetches one soccer player page for a channel and player id, using
 * the Apollo Kotlin runtime. The Apollo client reads id(), name() and document() to build the
 * request and calls serializeVariables to write the two variables. It parses the reply through
 * adapter() into Data. rootField() describes the same selections as a tree starting at the
 * schema's Query type.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.SoccerPlayerQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.SoccerPlayerQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.SoccerPlayerPageFragment
import de.dradatec.miasanmia.fanapp.selections.SoccerPlayerQuerySelections

/**
 * As a data class, two queries with the same channelId and playerId are equal; these fields fill
 * $channelId and $playerId, and playerId is sent as the GraphQL ID type.
 */
data class SoccerPlayerQuery(
  val channelId: String,
  val playerId: String,
) : Query<SoccerPlayerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter writes this instance's fields as the JSON variables object.
    SoccerPlayerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response's JSON object.
   */
  override fun adapter(): Adapter<Data> = SoccerPlayerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // Roots the selection tree at a field named "data" of the schema Query type; its children come
    // from the generated selections for this query.
    return CompiledField.Builder("data", de.dradatec.miasanmia.type.Query.type)
        .selections(SoccerPlayerQuerySelections.__root)
        .build()
  }

  /**
   * soccerplayer is null whenever the server returns null for that field.
   */
  data class Data(
    val soccerplayer: Soccerplayer?,
  ) : Query.Data

  /**
   * Every player field sits in soccerPlayerPageFragment; only __typename is selected here
   * directly.
   */
  data class Soccerplayer(
    val __typename: String,
    val soccerPlayerPageFragment: SoccerPlayerPageFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "5cb7644ea51986e9fd27e30cd57f7a3a366483e68d6e78bcd40842489a39f001"

    const val OPERATION_NAME: String = "SoccerPlayer"

    /**
     * Dollar signs are escaped so Kotlin does not interpolate them. The fragment definitions
     * follow the query in the same string so the server receives a complete document.
     */
    val OPERATION_DOCUMENT: String =
        "query SoccerPlayer(\$channelId: String!, \$playerId: ID!) { soccerplayer(channelId: \$channelId, id: \$playerId) { __typename ...SoccerPlayerPageFragment } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment VideoFragment on VideoFragment { id kalturaId title subtitle caption duration liveStream videoType posterImage { __typename ...ImagePresetFragment } tags { key name channelId link { title } } }  fragment SeasonFragment on Season { seasonKey seasonName }  fragment CompetitionFragment on Competition { competitionKey competitionName }  fragment SoccerPlayerPageFragment on SoccerPlayerPage { name knownName shirtNumber playerId position { positionKey positionName } birthday height weight shoeSize shootFeet starSign nationality placeOfBirth contractEnds contractStarts biography { content title } successesHtml { html } autographDownloadUrl personalInfoHtml { html } socialSharing socialMedia { platforms { platformType title url } } signLanguageVideo { __typename ...VideoFragment } headShot { __typename ...ImagePresetFragment } statisticsAvailable seasonCompetitionRelations { season { __typename ...SeasonFragment } competitions { __typename ...CompetitionFragment } } videoContentListId newsContentListId playerShopLink { title target { __typename ... on ExternalLink { url } } } }"
  }
}
