/*
 * Describes a query that reads userInformation and, inside it, the jersey's name, number and type.
 * Selection passes from __root through __userInformation to __jersey, so each list is declared
 * above the one that uses it, since object vals initialise top to bottom.
 */
package de.dradatec.miasanmia.fanapp.myfcbayern.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Jersey
import de.dradatec.miasanmia.type.UserInformation

@StabilityInferred(parameters = 0)
object JerseyConfigurationQuerySelections {
  private val __jersey: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Neither userInformation nor jersey is wrapped in notNull(), so either may come back null; only
   * the three jersey strings are declared non-null.
   */
  private val __userInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jersey",
      type = Jersey.type
    )
    .selections(__jersey)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userInformation",
      type = UserInformation.type
    )
    .selections(__userInformation)
    .build()
  )
}
