/*
 * Converts the weather query's JSON response to and from Kotlin objects using Apollo's JsonReader
 * and JsonWriter. Data handles the top-level "stadiumAppWeather" field and hands the nested object
 * to StadiumAppWeather through an obj().nullable() wrapper. StadiumAppWeather reads and writes two
 * nullable strings. Reading is driven by selectName, which matches the next field name against
 * RESPONSE_NAMES and stops on any unmatched result.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.arenaapp.WeatherQuery

object WeatherQuery_ResponseAdapter {
  object Data : Adapter<WeatherQuery.Data> {
    /**
     * Order matters, because fromJson treats index 0 as "stadiumAppWeather".
     */
    val RESPONSE_NAMES = listOf("stadiumAppWeather")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.Data {
      var stadiumAppWeather: WeatherQuery.StadiumAppWeather? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the inner adapter see the nested object's fields, and nullable() turns a
          // JSON null into a Kotlin null.
          0 -> stadiumAppWeather = StadiumAppWeather.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, stadiumAppWeather is still null here.
      return WeatherQuery.Data(
        stadiumAppWeather = stadiumAppWeather
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.Data) {
      writer.name("stadiumAppWeather")
      StadiumAppWeather.obj().nullable().toJson(writer, customScalarAdapters, value.stadiumAppWeather)
    }
  }

  object StadiumAppWeather : Adapter<WeatherQuery.StadiumAppWeather> {
    val RESPONSE_NAMES = listOf("temp", "icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherQuery.StadiumAppWeather {
      var temp: String? = null
      var icon: String? = null
      while (true) {
        // The branch numbers follow RESPONSE_NAMES, so 0 is "temp" and 1 is "icon". If the list is
        // reordered, these branches must change with it.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> temp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field missing from the JSON stays null, so a response like {"temp":"12"} yields icon =
      // null.
      return WeatherQuery.StadiumAppWeather(
        temp = temp,
        icon = icon
      )
    }

    /**
     * Only the name/value pairs are written here. The enclosing object brackets come from the
     * obj() wrapper in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeatherQuery.StadiumAppWeather) {
      writer.name("temp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.temp)

      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}
