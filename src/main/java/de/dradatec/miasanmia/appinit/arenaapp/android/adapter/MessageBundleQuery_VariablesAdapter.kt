/*
 * Writes MessageBundleQuery's id as a string and its locale through the custom scalar adapter
 * registered for Locale; reading variables throws.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.appinit.arenaapp.android.MessageBundleQuery
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Locale

object MessageBundleQuery_VariablesAdapter : Adapter<MessageBundleQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageBundleQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageBundleQuery,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("locale")
    // The Locale adapter is looked up in customScalarAdapters at write time by Locale.type, so how
    // locale appears in the JSON depends on what the client registered for that scalar.
    customScalarAdapters.responseAdapterFor<Any>(Locale.type).toJson(writer, customScalarAdapters, value.locale)
  }
}
