/*
 * Describes the selection tree of the user information query: a nullable userInformation object,
 * requested without arguments. It holds an optional jersey with a name, number and type, and a
 * required list of role strings.
 */
package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Jersey
import de.dradatec.graphql.type.UserInformation

public object FanappUserInformationQuerySelections {
  private val __jersey: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * roles is typed [String!]!, so the list and each role in it are non-null, though the list may
   * be empty. jersey may be null, and when it is, none of its three fields are present.
   */
  private val __userInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jersey",
      type = Jersey.type
    ).selections(
      selections = __jersey
    ).build(),
    CompiledField.Builder(
      name = "roles",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userInformation",
      type = UserInformation.type
    ).selections(
      selections = __userInformation
    ).build()
  )
}
