/*
 * Parses the WeatherNowQuery response into WeatherNowQuery.Data and its nested StadiumAppWeather,
 * and writes those models back as JSON. Data hands the stadiumAppWeather key to StadiumAppWeather
 * through obj().nullable(), which reads temp and icon as plain nullable strings.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.arenaapp.WeatherNowQuery

@Suppress(
  "RedundantExplicitType","LocalVariableName","RedundantVisibilityModifier","UNCHECKED_CAST","unused",
  "DEPRECATION", "DeprecatedCallableAddReplaceWith", "KotlinRedundantDiagnosticSuppress"
)
object WeatherNowQuery_ResponseAdapter {
  object Data : Adapter<WeatherNowQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stadiumAppWeather")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherNowQuery.Data {
      // Stays null when the key is missing or its value is JSON null.
      var stadiumAppWeather: WeatherNowQuery.StadiumAppWeather? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stadiumAppWeather = StadiumAppWeather.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherNowQuery.Data(
        stadiumAppWeather = stadiumAppWeather
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherNowQuery.Data) {
      writer.name("stadiumAppWeather")
      StadiumAppWeather.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppWeather)
    }
  }

  object StadiumAppWeather : Adapter<WeatherNowQuery.StadiumAppWeather> {
    /**
     * Indices 0 and 1 in the when below refer to temp and icon, in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("temp", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherNowQuery.StadiumAppWeather {
      // Neither field is asserted afterwards, so an empty object {} yields StadiumAppWeather(temp
      // = null, icon = null) instead of an error.
      var temp: String? = null
      var icon: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> temp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherNowQuery.StadiumAppWeather(
        temp = temp,
        icon = icon
      )
    }

    /**
     * Both keys are always written, with JSON null for a missing value; for example, temp = null
     * gives "temp": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherNowQuery.StadiumAppWeather) {
      writer.name("temp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.temp)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}
