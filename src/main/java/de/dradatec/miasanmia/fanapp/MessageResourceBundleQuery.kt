/*
 * Describes one GraphQL query that fetches a named message bundle for a locale and turns the reply
 * into nested data classes. Apollo writes name and locale as variables through the variables
 * adapter and sends the operation id or document. It then reads the reply through the response
 * adapter into Data, then Messages, then a list of Message entries. rootField gives the selection
 * tree for the root Query type.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.MessageResourceBundleQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MessageResourceBundleQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MessageResourceBundleQuerySelections

/**
 * locale fills the non-null Locale variable but is typed Any, so nothing here checks the value
 * before the variables adapter writes it.
 */
data class MessageResourceBundleQuery(
  val name: String,
  val locale: Any,
) : Query<MessageResourceBundleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MessageResourceBundleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageResourceBundleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
      .selections(MessageResourceBundleQuerySelections.__root).build()

  /**
   * messages is nullable, so a null field in the reply yields Data with messages set to null.
   */
  data class Data(
    val messages: Messages?,
  ) : Query.Data

  /**
   *
   * @param messages Liste der übersetzten Nachrichten
   */
  data class Messages(
    /**
     * Liste der übersetzten Nachrichten
     */
    val messages: List<Message>,
  )

  /**
   * key is non-null but message may be null, so callers must handle keys whose text is missing.
   */
  data class Message(
    val key: String,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "fe9ddf192a41c8218bf9fc8aa0b042ff095b8b7aa88927ac3620898493da0e8b"

    /**
     * The query or mutation executed by the server.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query MessageResourceBundle(${'$'}name: ID!, ${'$'}locale: Locale!) { messages(id: ${'$'}name, locale: ${'$'}locale) { messages { key message } } }"

    /**
     * The operation name.
     */
    const val OPERATION_NAME: String = "MessageResourceBundle"
  }
}
