/*
 * Selects an Instagram embed: its non-null id and embedUrl plus an optional accessibleName, read
 * through the Instagram wrapper in FanappHistoryContentFragmentSelections.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

public object FanappInstagramFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "embedUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessibleName",
      type = GraphQLString.type
    ).build()
  )
}
