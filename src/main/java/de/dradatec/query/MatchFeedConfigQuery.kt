/*
 * Describes one GraphQL query with its two variables for an Apollo Kotlin client.
 * serializeVariables writes channelId and matchId as JSON. adapter() parses the response into the
 * nested data classes below, starting at Data. rootField() describes the same selection tree
 * starting from the root "data" field.
 */
package de.dradatec.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.query.adapter.MatchFeedConfigQuery_ResponseAdapter
import de.dradatec.query.adapter.MatchFeedConfigQuery_VariablesAdapter
import de.dradatec.query.selections.MatchFeedConfigQuerySelections
import de.dradatec.query.type.MatchPeriod
import de.dradatec.query.type.MatchStateType
import de.dradatec.query.type.MatchSubPageType
import java.io.IOException

/**
 * MatchFeedConfig
 *
 * Loads the match page of a channel with the match state, the selected
 * competition data, the teams and the sub pages.
 */
data class MatchFeedConfigQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchFeedConfigQuery.Data> {
  /**
   * Constant identifier paired with OPERATION_DOCUMENT, so keep the two in step whenever the query
   * text is edited.
   */
  override fun id(): String = "cddaeb00bcedf3d0760ee7790fd67eb9a92ec30c080888853fe010f246182c18"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "MatchFeedConfig"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes both properties of this instance as the query variables.
    MatchFeedConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so it reads and writes a whole JSON object as Data.
   */
  override fun adapter(): Adapter<Data> = MatchFeedConfigQuery_ResponseAdapter.Data.obj()

  /**
   * Mirrors the fields of OPERATION_DOCUMENT as compiled selections typed against the schema's
   * Query root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.query.type.Query.type
  )
    .selections(MatchFeedConfigQuerySelections.__root)
    .build()

  /**
   * matchPage is nullable, so callers must handle a response without a page before reaching the
   * non-null match and subPages.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val id: String,
    val match: Match,
    val subPages: List<SubPage>,
  )

  data class Match(
    val id: String,
    val sportsDataId: String?,
    val matchState: MatchState,
    val selectedData: SelectedData,
    val home: Home?,
    val away: Away?,
  )

  data class MatchState(
    val matchStateType: MatchStateType,
    val matchPeriod: MatchPeriod?,
    val completed: Boolean,
  )

  data class SelectedData(
    val competitionData: CompetitionData?,
  )

  data class CompetitionData(
    val key: String,
    val value: String,
  )

  data class Home(
    val name: String,
  )

  data class Away(
    val name: String,
  )

  data class SubPage(
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * onLiveticker is filled only when __typename names the Liveticker type from the inline
   * fragment; for any other type it stays null.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onLiveticker: OnLiveticker?,
  )

  data class OnLiveticker(
    val livetickerId: String,
  )

  companion object {
    /**
     * The backslashes before $ stop Kotlin from reading $channelId and $matchId as string
     * templates.
     */
    val OPERATION_DOCUMENT: String =
        "query MatchFeedConfig(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { id match { id sportsDataId matchState { matchStateType matchPeriod completed } selectedData { competitionData { key value } } home { name } away { name } } subPages { matchSubPageType matchSubPageData { __typename ... on Liveticker { livetickerId } } } } }"
  }
}
