/*
 * Fetches, for one channel and match, the match page's sub-pages and keeps the liveticker id of
 * each sub-page whose type is Liveticker. The variables adapter writes channelId and matchId, the
 * response adapter builds the nested data classes from the JSON, and rootField gives the same
 * selection tree.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.LivetickerIdQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.LivetickerIdQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.LivetickerIdQuerySelections

data class LivetickerIdQuery(
    val channelId: String,
    val matchId: String,
) : Query<LivetickerIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId and matchId under the names the document declares; matchId is typed ID!
    // there, though it is held here as a String.
    LivetickerIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LivetickerIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = de.dradatec.miasanmia.type.Query.type
          )
      .selections(LivetickerIdQuerySelections.__root)
      .build()

  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val subPages: List<SubPage>,
  )

  data class SubPage(
    val matchSubPageData: MatchSubPageData?,
  )

  data class OnLiveticker(
    val livetickerId: String,
  )

  /**
   * onLiveticker is filled only when __typename names Liveticker, as the inline fragment selects;
   * any other sub-page type leaves it null.
   */
  data class MatchSubPageData(
    val __typename: String,
    /**
     * Liveticker subpage
     */
    val onLiveticker: OnLiveticker?,
  )

  companion object {
    const val OPERATION_ID: String = "3ca73a92686bf38b8f520b3b79901f8f39e45afcc0455e6b7518cd332cc76a97"

    val OPERATION_DOCUMENT: String
      get() =
          "query LivetickerId(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { subPages { matchSubPageData { __typename ... on Liveticker { livetickerId } } } } }"

    const val OPERATION_NAME: String = "LivetickerId"
  }
}
