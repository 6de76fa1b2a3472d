/*
 * Declares, for the Apollo Kotlin runtime, a fixed selection tree for a query field
 * stadiumAppWeather. The field takes a date argument bound to the query variable date and selects
 * the temp and icon strings. The nested list is attached to the root field through selections.
 */
package de.dradatec.miasanmia.arenaapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Weather

public object WeatherQuerySelections {
  /**
   * Must stay declared above __root, because object properties initialize in textual order and
   * __root reads this list while it is built.
   */
  private val __stadiumAppWeather: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "temp",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppWeather",
      type = Weather.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "date",
        value = CompiledVariable("date")
      ).build()))
    .selections(__stadiumAppWeather)
    .build()
  )
}
