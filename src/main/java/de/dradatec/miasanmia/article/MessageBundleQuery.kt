/*
 * Builds a GraphQL query that fetches a bundle of keyed message texts for an id and a locale. It
 * follows the same path as the other generated queries: the variables adapter writes both values,
 * and the response adapter parses the reply into Data. The reply nests Messages, which holds the
 * locale and a list of key and text pairs.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.MessageBundleQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.MessageBundleQuery_VariablesAdapter
import de.dradatec.miasanmia.article.selections.MessageBundleQuerySelections

/**
 * The document declares $locale as the custom scalar Locale!, and it is typed Any here, so the
 * value given is written by the variables adapter with the custom scalar adapters it receives.
 */
data class MessageBundleQuery(
  val id: String,
  val locale: Any
) : Query<MessageBundleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MessageBundleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageBundleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
    )
        .selections(MessageBundleQuerySelections.__root)
        .build()

  /**
   * Only key is non-null, so a key can come back with no text.
   */
  data class Message(
    val message: String?,
    val key: String
  )

  data class Messages(
    val locale: Any,
    val messages: List<Message>
  )

  /**
   * messages is nullable, so callers must handle a reply that carries no bundle.
   */
  data class Data(
    val messages: Messages?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "132a949a56977cb03418b8f302e27030da0d932331bcf9a4e01d157f61fe1206"

    val OPERATION_DOCUMENT: String =
        "query MessageBundle(${'$'}id: ID!, ${'$'}locale: Locale!) { messages(id: ${'$'}id, locale: ${'$'}locale) { locale messages { message key } } }"

    const val OPERATION_NAME: String = "MessageBundle"
  }
}
