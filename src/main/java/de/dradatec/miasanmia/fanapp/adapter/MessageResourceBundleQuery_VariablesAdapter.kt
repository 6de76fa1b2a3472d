/*
 * Writes MessageResourceBundleQuery's variables: name as a plain string, then locale through the
 * adapter that customScalarAdapters holds for the Locale custom scalar. fromJson throws
 * IllegalStateException on any call.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.MessageResourceBundleQuery
import de.dradatec.miasanmia.type.Locale

object MessageResourceBundleQuery_VariablesAdapter : Adapter<MessageResourceBundleQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageResourceBundleQuery {
    // Variables are only ever written.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageResourceBundleQuery,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("locale")
    // An adapter for Locale.type must be registered in the client's custom scalar adapters; the
    // lookup is typed Any, so value.locale is passed as is.
    customScalarAdapters.responseAdapterFor<Any>(Locale.type).toJson(writer, customScalarAdapters, value.locale)
  }
}
