/*
 * Describes a GraphQL mutation for the Apollo runtime that subscribes an email address to the
 * newsletters named in keys for a given locale. The three constructor values are written out as
 * operation variables by serializeVariables, and the reply is parsed by the adapter from adapter()
 * into Data. rootField ties the operation's root to the selection tree of subscribeToNewsletter.
 */
package de.dradatec.graphql.mutations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.mutations.adapter.FanappNewsletterSubscriptionMutation_ResponseAdapter
import de.dradatec.graphql.mutations.adapter.FanappNewsletterSubscriptionMutation_VariablesAdapter
import de.dradatec.graphql.mutations.selections.FanappNewsletterSubscriptionMutationSelections

data class FanappNewsletterSubscriptionMutation(
  val locale: Any,
  val keys: List<String>,
  val email: String,
) : Mutation<FanappNewsletterSubscriptionMutation.Data> {
  /**
   * Fixed identifier string handed to the runtime; it does not vary with locale, keys or email.
   */
  override fun id(): String = "ab54795994d8c592b9bd79257e25fa74d74063e492eddf5c030e15372c084acc"

  override fun document(): String  = OPERATION_DOCUMENT

  override fun name(): String = "FanappNewsletterSubscription"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit
      = FanappNewsletterSubscriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = FanappNewsletterSubscriptionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.graphql.type.Mutation.type)
      .selections(FanappNewsletterSubscriptionMutationSelections.__root).build()

  companion object {
    // The getter rebuilds the string on each access, and each ${'$'} inserts a literal dollar sign
    // so that $locale and the others are not read as Kotlin templates.
    val OPERATION_DOCUMENT: String
        get() = "mutation FanappNewsletterSubscription(${'$'}locale: Locale!, ${'$'}keys: [String!]!, ${'$'}email: String!) { subscribeToNewsletter(locale: ${'$'}locale, keys: ${'$'}keys, email: ${'$'}email) { success message } }"
  }

  /**
   * subscribeToNewsletter is null when the response holds null for that field or omits it.
   */
  data class Data(
    val subscribeToNewsletter: SubscribeToNewsletter?,
  ) : Mutation.Data

  /**
   * success is required, but message may be null.
   */
  data class SubscribeToNewsletter(
    val success: Boolean,
    val message: String?,
  )
}
