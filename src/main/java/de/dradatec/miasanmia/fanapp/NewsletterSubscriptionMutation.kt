/*
 * Defines the NewsletterSubscription GraphQL mutation for Apollo Kotlin. An instance holds the
 * three variables, which serializeVariables writes out through the variables adapter. The server's
 * JSON reply is read back through adapter() into Data. The query text, name and fixed id come from
 * the companion object, and rootField ties the reply to the Mutation root type and its selections.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.NewsletterSubscriptionMutation_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.NewsletterSubscriptionMutation_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.NewsletterSubscriptionMutationSelections

/**
 * locale is typed Any because the document declares it as the custom scalar Locale, so its JSON
 * form is written with customScalarAdapters.
 */
data class NewsletterSubscriptionMutation(
  val locale: Any,
  val keys: List<String>,
  val email: String,
) : Mutation<NewsletterSubscriptionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NewsletterSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      NewsletterSubscriptionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Mutation.type
      )
      .selections(NewsletterSubscriptionMutationSelections.__root)
      .build()

  /**
   * subscribeToNewsletter is null when the server returns no result object; message may also be
   * null, while success is non-null.
   */
  data class Data(
    val subscribeToNewsletter: SubscribeToNewsletter?,
  ) : Mutation.Data

  data class SubscribeToNewsletter(
    val success: Boolean,
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c15778fd2cfe0cdab64094d44d3c119756a2222a82825429f7af27c3af6b317e"

    /**
     * ${'$'} emits a literal dollar sign, so $locale, $keys and $email reach the server as GraphQL
     * variables instead of Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation NewsletterSubscription(${'$'}locale: Locale!, ${'$'}keys: [String!]!, ${'$'}email: String!) { subscribeToNewsletter(locale: ${'$'}locale, keys: ${'$'}keys, email: ${'$'}email) { success message } }"

    const val OPERATION_NAME: String = "NewsletterSubscription"
  }
}
