/*
 * Holds one fact box table row: an id and entries, each pairing a typename with entry data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class ArenaFactBoxTableRow(
  val id: String,
  val entries: List<Entry>,
) : Fragment.Data {
  data class Entry(
    val __typename: String,
    val arenaFactBoxTableEntry: ArenaFactBoxTableEntry,
  )
}
