/*
 * Encodes WeatherQuery's single date variable for the request by handing the value to whichever
 * adapter is registered for the DateTime scalar.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.arenaapp.WeatherQuery
import de.dradatec.miasanmia.type.DateTime

object WeatherQuery_VariablesAdapter : Adapter<WeatherQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WeatherQuery,
  ) {
    writer.name("date")
    // That registration decides the date's JSON form, not this code. value.date is passed as Any,
    // so the registered adapter must accept its runtime type.
    customScalarAdapters.responseAdapterFor<Any>(DateTime.type).toJson(writer, customScalarAdapters, value.date)
  }
}
