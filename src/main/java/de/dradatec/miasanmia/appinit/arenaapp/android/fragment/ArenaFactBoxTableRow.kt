/*
 * A row with an id and entries, each pairing a __typename with an ArenaFactBoxTableEntry read from
 * the same JSON object.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class ArenaFactBoxTableRow(
  val id: String,
  val entries: List<Entry>,
) : Executable.Data {
  data class Entry(
    val __typename: String,
    val arenaFactBoxTableEntry: ArenaFactBoxTableEntry,
  )
}
