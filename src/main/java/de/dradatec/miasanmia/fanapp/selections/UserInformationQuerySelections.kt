/*
 * Describes a query without arguments that reads the current userInformation, which may be null,
 * and from it the non-null list of non-null role strings.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.UserInformation

public object UserInformationQuerySelections {
  /**
   * roles is the only field requested from userInformation.
   */
  private val __userInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roles",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userInformation",
      type = UserInformation.type
    ).selections(__userInformation).build()
  )
}
