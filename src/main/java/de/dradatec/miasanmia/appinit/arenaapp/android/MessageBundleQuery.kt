/*
 * Describes the MessageBundle GraphQL query for the Apollo runtime. The id and locale fields are
 * sent as variables through MessageBundleQuery_VariablesAdapter, and the response adapter parses
 * the reply into Data. The result is nested: Data holds an optional Messages, which holds a locale
 * and a list of Message entries. Each entry has a nullable message and a non-null key. locale is
 * typed Any both as a variable and in the result, so no typed Kotlin value is enforced for it
 * here.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.MessageBundleQuery_ResponseAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.adapter.MessageBundleQuery_VariablesAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.selections.MessageBundleQuerySelections

data class MessageBundleQuery(
  val id: String,
  val locale: Any,
) : Query<MessageBundleQuery.Data> {

  override fun adapter(): Adapter<Data> = MessageBundleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    type = de.dradatec.miasanmia.appinit.arenaapp.android.type.Query.type
  ).selections(selections = MessageBundleQuerySelections.__root)
  .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MessageBundleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The key field stays readable but is marked deprecated in Kotlin. Code that uses it gets a
   * warning.
   */
  data class Message(
    val message: String?,
    @Deprecated(message = "use KeyValue instead")
    val key: String,
  )

  data class Messages(
    val locale: Any,
    val messages: List<Message>,
  )

  /**
   * messages is null whenever the response carries null for the messages field.
   */
  data class Data(
    val messages: Messages?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
      "132a949a56977cb03418b8f302e27030da0d932331bcf9a4e01d157f61fe1206"

    /**
     * The selection asks for locale and, for each entry, message and key, which matches the fields
     * of Messages and Message.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MessageBundle(\$id: ID!, \$locale: Locale!) { messages(id: \$id, locale: \$locale) { locale messages { message key } } }"

    const val OPERATION_NAME: String = "MessageBundle"
  }
}
