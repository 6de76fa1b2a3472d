/*
 * Serializes the variables of NewsletterSubscriptionMutation for a request and refuses to parse
 * them back. toJson writes locale, keys and email, in that order, as entries of a JSON object the
 * caller has already opened. It never begins or ends an object itself.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import de.dradatec.miasanmia.fanapp.NewsletterSubscriptionMutation
import de.dradatec.miasanmia.type.Locale

object NewsletterSubscriptionMutation_VariablesAdapter : Adapter<NewsletterSubscriptionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterSubscriptionMutation {
    // Variables are only ever written.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsletterSubscriptionMutation,
  ) {
    writer.name("locale")
    // The JSON form of locale is set by the adapter that customScalarAdapters resolves for the
    // Locale scalar type, not by this object.
    customScalarAdapters.responseAdapterFor<Any>(Locale.type).toJson(writer, customScalarAdapters, value.locale)
    writer.name("keys")
    // keys is written as a JSON array with one string per element, so an empty list becomes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.keys)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
