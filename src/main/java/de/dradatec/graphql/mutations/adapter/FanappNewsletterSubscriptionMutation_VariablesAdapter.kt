/*
 * Writes the newsletter subscription mutation's variables as JSON fields named locale, keys and
 * email, in that order. Only serialization is supported, and reading throws.
 */
package de.dradatec.graphql.mutations.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import de.dradatec.graphql.mutations.FanappNewsletterSubscriptionMutation

object FanappNewsletterSubscriptionMutation_VariablesAdapter : Adapter<FanappNewsletterSubscriptionMutation> {
  /**
   * Variables are only sent and never parsed from a response, so every call here throws an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappNewsletterSubscriptionMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FanappNewsletterSubscriptionMutation,
  ) {
    // The enclosing JSON object must already be open on the writer, since this method writes names
    // and values but never begins or ends an object.
    writer.name("locale")
    // locale goes through AnyAdapter, which writes whatever value it holds, while keys is written
    // as a JSON array of strings by the list-wrapped StringAdapter.
    AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("keys")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.keys)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
