/*
 * Describes one GraphQL query that fetches a configuration string for a channel and a path, in the
 * form the Apollo runtime consumes. The constructor values are the query variables.
 * serializeVariables hands this instance to the variables adapter, while adapter() and rootField()
 * tell the runtime how to read the response into Data. id(), document() and name() only return the
 * companion constants, so those three constants must stay in step with each other.
 */
package de.dradatec.graphql.Config

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.Config.adapter.FanappAppConfigurationQuery_ResponseAdapter
import de.dradatec.graphql.Config.adapter.FanappAppConfigurationQuery_VariablesAdapter
import de.dradatec.graphql.Config.selections.FanappAppConfigurationQuerySelections

public data class FanappAppConfigurationQuery(
  public val channelId: String,
  public val path: String,
) : Query<FanappAppConfigurationQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId and path as the variables JSON by passing the whole instance to the variables
   * adapter. Both are non-null strings, matching the String! declarations in OPERATION_DOCUMENT.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    FanappAppConfigurationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      FanappAppConfigurationQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = de.dradatec.graphql.type.Query.type
      )
      .selections(FanappAppConfigurationQuerySelections.__root)
      .build()

  /**
   * Holds the single selected field as a plain String. The document selects no subfields under
   * appConfiguration, so there is no nested type.
   */
  public data class Data(
    public val appConfiguration: String,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "0495caf903169b0970f3fe95c4a8d037642dd111acd16801e4ffd6d62dc5fc92"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query FanappAppConfiguration($channelId: String!, $path: String!) {
     *   appConfiguration(channelId: $channelId, path: $path)
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "query FanappAppConfiguration(${'$'}channelId: String!, ${'$'}path: String!) { appConfiguration(channelId: ${'$'}channelId, path: ${'$'}path) }"

    public const val OPERATION_NAME: String = "FanappAppConfiguration"
  }
}
