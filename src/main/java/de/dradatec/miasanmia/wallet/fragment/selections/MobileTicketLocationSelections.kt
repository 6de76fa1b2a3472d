/*
 * Lists the fields requested for a ticket location: name as a nullable string and home as a
 * nullable boolean. These names match the keys the response adapter reads and writes.
 */
package de.dradatec.miasanmia.wallet.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString

object MobileTicketLocationSelections {
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
          name = "home",
          type = GraphQLBoolean.type
        )
        .build()
      )
}
