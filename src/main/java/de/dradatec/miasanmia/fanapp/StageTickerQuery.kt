/*
 * Describes a GraphQL query that fetches the ticker entries of one match by its id, for an Apollo
 * client to run. The client takes the document or the id from this object, writes matchId as the
 * $matchId variable through the variables adapter, and turns the response into Data through the
 * response adapter. In Data, the matchticker list holds only each entry's id.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.StageTickerQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.StageTickerQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.StageTickerQuerySelections

data class StageTickerQuery(
  val matchId: String,
) : Query<StageTickerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = StageTickerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = StageTickerQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(StageTickerQuerySelections.__root)
      .build()

  data class Data(
    val matchticker: List<Matchticker>,
  ) : Query.Data

  data class Matchticker(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "b3290046f4135fccc41354d8a5855dc57888582117ef3515aebff750e7ed05f7"

    val OPERATION_DOCUMENT: String
    	get() = "query StageTicker(\$matchId: ID!) { matchticker(id: \$matchId) { id } }"

    const val OPERATION_NAME: String = "StageTicker"
  }
}
