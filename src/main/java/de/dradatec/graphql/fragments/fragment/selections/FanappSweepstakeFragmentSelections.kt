/*
 * Lists the scalar fields a sweepstake fragment selects: a required id, locale, service code and
 * service script, and an optional accessible name. All values are plain strings or an ID with no
 * nested selections, so a null in any required field breaks the declared type.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

public object FanappSweepstakeFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessibleName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "serviceCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "serviceScript",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
