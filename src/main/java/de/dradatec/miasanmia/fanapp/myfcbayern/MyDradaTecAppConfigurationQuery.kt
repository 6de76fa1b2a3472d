/*
 * Describes one GraphQL query for the Apollo client. It takes channelId and path as variables and
 * returns the server version plus an app configuration string in Data. Serialization, response
 * parsing and the root field are handed to the generated adapter and selections objects. The
 * operation text, name and identifier are fixed companion constants.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.MyDradaTecAppConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.adapter.MyDradaTecAppConfigurationQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.myfcbayern.selections.MyDradaTecAppConfigurationQuerySelections

/**
 * MyFCB App relevant configuration.
 */
data class MyDradaTecAppConfigurationQuery(
  val channelId: String,
  val path: String
) : Query<MyDradaTecAppConfigurationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    MyDradaTecAppConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyDradaTecAppConfigurationQuery_ResponseAdapter.Data.obj()

  /**
   * Rebuilt on each call as a field named "data" of the schema's Query type, with the selection
   * tree from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(MyDradaTecAppConfigurationQuerySelections.__root).build()

  /**
   * Both fields are non-nullable. appConfiguration is a single String, so any structure inside it
   * is left for the caller to parse.
   */
  data class Data(
    val version: String,
    val appConfiguration: String
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "9daf22212ed1bdaa658bd8fe45e82111a9a773925c8a5652ec35b7181f77cbba"

    /**
     * ${'$'} puts literal dollar signs in the text, so channelId and path appear as GraphQL
     * variables. version is a top-level field requested alongside appConfiguration.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query MyDradaTecAppConfiguration(${'$'}channelId: String!, ${'$'}path: String!) { version appConfiguration(channelId: ${'$'}channelId, path: ${'$'}path) }"

    const val OPERATION_NAME: String = "MyDradaTecAppConfiguration"
  }
}
