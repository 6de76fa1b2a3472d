/*
 * Describes the AppConfiguration GraphQL query for the Apollo runtime. The data class holds the
 * two variables, and the overrides hand Apollo the operation id, text and name from the companion.
 * The variables adapter writes channelId and path, and the response adapter reads the result into
 * Data, whose appConfiguration is a single string. Being a data class, two queries with equal
 * variables are equal.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.AppConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.AppConfigurationQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.AppConfigurationQuerySelections

/**
 * The app configuration of a channel, as one JSON scalar.
 */
data class AppConfigurationQuery(
  val channelId: String,
  val path: String
) : Query<AppConfigurationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    AppConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AppConfigurationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(AppConfigurationQuerySelections.__root).build()

  data class Data(
    val appConfiguration: String
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "07f86ddbec3db76ce3afe98c6dc6fdb873eee22198b9fa9df5729be14eccdab8"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the document reads $channelId
     * and $path. The variables adapter fills these under the same names.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query AppConfiguration(${'$'}channelId: String!, ${'$'}path: String!) { appConfiguration(channelId: ${'$'}channelId, path: ${'$'}path) }"

    const val OPERATION_NAME: String = "AppConfiguration"
  }
}
