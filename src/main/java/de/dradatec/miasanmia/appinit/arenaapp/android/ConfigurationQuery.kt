/*
 * Describes the Configuration GraphQL query for the Apollo runtime. The
 * ConfigurationQuery_VariablesAdapter writes the channelId and path fields as the query's
 * variables. The operation text, name and id identify the query to the server. The response under
 * the root "data" field is parsed by the response adapter into Data, which holds one non-null
 * String, appConfiguration.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.ConfigurationQuery_ResponseAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.ConfigurationQuery_VariablesAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.selections.ConfigurationQuerySelections

data class ConfigurationQuery(
  val channelId: String,
  val path: String,
) : Query<ConfigurationQuery.Data> {

  override fun adapter(): Adapter<Data> = ConfigurationQuery_ResponseAdapter.Data.obj()

  /**
   * The compiled field tree for the response, typed as the schema's Query type and taken from the
   * generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    type = de.dradatec.miasanmia.appinit.arenaapp.android.type.Query.type
  ).selections(selections = ConfigurationQuerySelections.__root)
  .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val appConfiguration: String,
  ) : Query.Data

  companion object {
    /**
     * A fixed id returned by id(). It is a constant, so editing OPERATION_DOCUMENT does not change
     * it.
     */
    const val OPERATION_ID: String =
      "36816ff5be4f41ce824f7d9c4ae434c5155042289de5ba7d275e321d152799df"

    /**
     * The backslashes keep "$channelId" and "$path" as literal GraphQL variable names instead of
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Configuration(\$channelId: String!, \$path: String!) { appConfiguration(channelId: \$channelId, path: \$path) }"

    const val OPERATION_NAME: String = "Configuration"
  }
}
