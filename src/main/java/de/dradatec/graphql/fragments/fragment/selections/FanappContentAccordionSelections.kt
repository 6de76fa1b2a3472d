/*
 * Describes what a content accordion fragment selects: a required id, an optional title and a
 * required list of non-null entries. Each entry is selected through
 * FanappArenaAccordionEntrySelections.__root behind an AccordionEntry condition, so it carries its
 * own title, icon key and typed content items.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.AccordionEntry
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

public object FanappContentAccordionSelections {
  /**
   * __typename lets each list element be checked against the AccordionEntry condition before the
   * shared entry fields are applied.
   */
  private val entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccordionEntry",
      possibleTypes = listOf("AccordionEntry")
    ).selections(FanappArenaAccordionEntrySelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = AccordionEntry.type.notNull().list().notNull()
    ).selections(entries).build()
  )
}
