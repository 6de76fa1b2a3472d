/*
 * Describes the GraphQL operation WeatherNow for the Apollo Kotlin runtime, which asks for the
 * stadium weather's temp and icon without any arguments. The runtime reads id, name and document
 * to send the request, parses the reply through adapter(), and uses rootField's selections to map
 * the data field onto Data and its nested StadiumAppWeather. Both the weather object and its two
 * fields may come back null.
 */
package de.dradatec.miasanmia.arenaapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.arenaapp.adapter.WeatherNowQuery_ResponseAdapter
import de.dradatec.miasanmia.arenaapp.selections.WeatherNowQuerySelections

@StabilityInferred(parameters = 1)
class WeatherNowQuery : Query<WeatherNowQuery.Data> {
  /**
   * The query holds no state, so any two instances of this class are equal and share one hash
   * code, keeping equals and hashCode consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = WeatherNowQuery_ResponseAdapter.Data.obj()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = de.dradatec.miasanmia.type.Query.type)
    .selections(WeatherNowQuerySelections.__root)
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
        "54c0e2b5c8844f5caf8b87ef011e792a7d9f9f7f29e1495036540f2b7d717ee0"

    const val OPERATION_NAME: String = "WeatherNow"

    val OPERATION_DOCUMENT: String
      get() = "query WeatherNow { stadiumAppWeather { temp icon } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
