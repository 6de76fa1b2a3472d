/*
 * Describes the GraphQL operation Weather, which asks for the stadium weather's temp and icon at a
 * given date. The date property is sent as the $date variable, declared DateTime! in the document.
 * The runtime sends id, name and document with these variables and parses the reply through the
 * response adapter into Data. Both the nested StadiumAppWeather and its fields may be null.
 */
package de.dradatec.miasanmia.arenaapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.arenaapp.adapter.WeatherQuery_ResponseAdapter
import de.dradatec.miasanmia.arenaapp.adapter.WeatherQuery_VariablesAdapter
import de.dradatec.miasanmia.arenaapp.selections.WeatherQuerySelections

/**
 * As a data class, equality and hash code come from date, so queries for different dates differ
 * while equal dates compare equal.
 */
@StabilityInferred(parameters = 0)
data class WeatherQuery(
  val date: Any
) : Query<WeatherQuery.Data> {
  override fun adapter(): Adapter<Data> = WeatherQuery_ResponseAdapter.Data.obj()

  /**
   * Passes the whole query to the variables adapter, which writes date as the $date variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      WeatherQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = de.dradatec.miasanmia.type.Query.type)
    .selections(WeatherQuerySelections.__root)
    .build()

  @StabilityInferred(parameters = 1)
  data class Data(
    val stadiumAppWeather: StadiumAppWeather?
  ) : Query.Data

  @StabilityInferred(parameters = 1)
  data class StadiumAppWeather(
    val temp: String?,
    val icon: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "67c510fbfd708009a3382a8fb142671699ac038da1b8aed13ab08bc7622f9a7c"

    const val OPERATION_NAME: String = "Weather"

    val OPERATION_DOCUMENT: String
      get() = "query Weather(\$date: DateTime!) { stadiumAppWeather(date: \$date) { temp icon } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
