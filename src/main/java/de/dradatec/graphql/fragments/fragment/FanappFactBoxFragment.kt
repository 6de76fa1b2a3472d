/*
 * Holds a fact box fragment: id, optional title, one title row and a list of entry rows.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappFactBoxFragment(
  val id: String,
  val title: String?,
  val titleRow: TitleRow,
  val entryRows: List<EntryRow>,
) : Fragment.Data {
  /**
   * TitleRow and EntryRow share the same shape, each pairing __typename with a table row.
   */
  data class TitleRow(
    val __typename: String,
    val fanappArenaFactBoxTableRow: FanappArenaFactBoxTableRow,
  )

  data class EntryRow(
    val __typename: String,
    val fanappArenaFactBoxTableRow: FanappArenaFactBoxTableRow,
  )
}
