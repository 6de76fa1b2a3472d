/*
 * Describes, as runtime data, what an opening entry selects: id, an optional additionalInfo,
 * label, and a timeRanges list whose items each carry start and end. __root is the public entry,
 * and __timeRanges is the nested selection it attaches to timeRanges.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.TimeRange

public object OpeningEntryFragmentSelections {
  /**
   * This list is declared above __root because object properties initialize top to bottom and
   * __root reads it.
   */
  private val __timeRanges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "start",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "end",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * timeRanges is [TimeRange!]!. notNull() is applied to the item, then list(), then notNull() to
   * the list, so neither the list nor any entry may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "additionalInfo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeRanges",
      type = TimeRange.type.notNull().list().notNull()
    ).selections(__timeRanges).build()
  )
}
