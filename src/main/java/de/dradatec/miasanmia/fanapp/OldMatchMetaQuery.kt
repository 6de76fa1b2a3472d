/*
 * Defines the OldMatchMeta GraphQL query for Apollo Kotlin. It sends a channel id and a match id,
 * and adapter() parses the reply into Data, a match page holding a list of sub-pages. Each
 * sub-page carries its type, its id and optional data whose concrete GraphQL type is named in
 * __typename. The companion object provides the query text, name and fixed id, and rootField links
 * the reply to the Query root type and its selections.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.OldMatchMetaQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.OldMatchMetaQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.OldMatchMetaQuerySelections
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * Both variables are required; matchId is sent as the GraphQL ID type and channelId as String.
 */
data class OldMatchMetaQuery(
  val channelId: String,
  val matchId: String,
) : Query<OldMatchMetaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OldMatchMetaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      OldMatchMetaQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(OldMatchMetaQuerySelections.__root)
      .build()

  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val subPages: List<SubPage>,
  )

  data class SubPage(
    val matchSubPageType: MatchSubPageType,
    val id: String,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * onLiveticker comes from the inline fragment on Liveticker. It holds a livetickerId only when
   * __typename names that type, and it is null for any other kind of sub-page data.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onLiveticker: OnLiveticker?,
  )

  data class OnLiveticker(
    val livetickerId: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4b1837a3e22a24b947aefeb73ed5802804b029fb4ee9c8d31744a0a36fa23bed"

    val OPERATION_DOCUMENT: String
      get() =
          "query OldMatchMeta(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { subPages { matchSubPageType id matchSubPageData { __typename ... on Liveticker { livetickerId } } } } }"

    const val OPERATION_NAME: String = "OldMatchMeta"
  }
}
