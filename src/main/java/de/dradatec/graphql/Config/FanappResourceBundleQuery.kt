/*
 * Describes the GraphQL query that loads a message bundle by id and locale, returning the locale
 * and a list of key/message pairs. The variables adapter writes out the two constructor values as
 * variables. The response adapter from adapter() builds Data, Messages and Message, following the
 * nesting in OPERATION_DOCUMENT. rootField() names the same selections for the runtime, so the
 * nested classes, the selections and the document have to change together.
 */
package de.dradatec.graphql.Config

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.Config.adapter.FanappResourceBundleQuery_ResponseAdapter
import de.dradatec.graphql.Config.adapter.FanappResourceBundleQuery_VariablesAdapter
import de.dradatec.graphql.Config.selections.FanappResourceBundleQuerySelections

public data class FanappResourceBundleQuery(
  public val messagesId: String,
  public val locale: Any,
) : Query<FanappResourceBundleQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    FanappResourceBundleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      FanappResourceBundleQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = de.dradatec.graphql.type.Query.type
      )
      .selections(FanappResourceBundleQuerySelections.__root)
      .build()

  /**
   * messages may be null in the response, so callers have to check it before reading the locale or
   * the list.
   */
  public data class Data(
    public val messages: Messages?,
  ) : Query.Data

  public data class Messages(
    public val locale: Any,
    public val messages: List<Message>,
  )

  /**
   * Only key is required; message may be null, so an entry can carry a key with no text.
   */
  public data class Message(
    public val key: String,
    public val message: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "19eb788f4b009529e289b19ab6b34a4605581ec9e5fe99bcf144973eda007122"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query FanappResourceBundle($messagesId: ID!, $locale: Locale!) {
     *   messages(id: $messagesId, locale: $locale) {
     *     locale
     *     messages {
     *       key
     *       message
     *     }
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "query FanappResourceBundle(${'$'}messagesId: ID!, ${'$'}locale: Locale!) { messages(id: ${'$'}messagesId, locale: ${'$'}locale) { locale messages { key message } } }"

    public const val OPERATION_NAME: String = "FanappResourceBundle"
  }
}
