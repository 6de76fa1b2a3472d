/*
 * Describes the field tree of a weather query that takes no arguments. __root selects
 * stadiumAppWeather, which may be null, and __stadiumAppWeather reads temp and icon as optional
 * strings. The inner list is declared first so that it is initialized before __root uses it.
 */
package de.dradatec.miasanmia.arenaapp.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Weather

public object WeatherNowQuerySelections {
  private val __stadiumAppWeather: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "temp",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppWeather",
      type = Weather.type
    ).selections(__stadiumAppWeather).build()
  )
}
