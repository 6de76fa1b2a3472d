/*
 * Lists the fields requested for a team, logoUrl and name, both as nullable strings. They match
 * the keys its response adapter reads and writes.
 */
package de.dradatec.miasanmia.wallet.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString

object MobileTicketTeamSelections {
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "logoUrl",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
        )
        .build()
      )
}
