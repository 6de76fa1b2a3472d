/*
 * Describes, as runtime data, the scalar fields an opening hours block selects: id, title,
 * subtitle, date and additionalInfo, with no nested selections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.Date
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString

public object OpeningHoursFragmentSelections {
  /**
   * Only id is notNull. title, subtitle, date and additionalInfo may each be null, and date uses
   * the Date custom scalar.
   */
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
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "additionalInfo",
      type = GraphQLString.type
    ).build()
  )
}
