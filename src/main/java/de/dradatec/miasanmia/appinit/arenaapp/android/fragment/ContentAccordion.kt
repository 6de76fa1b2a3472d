/*
 * Holds an accordion content block from a GraphQL response: its type, id, optional title and
 * entries, each pairing a typename with ArenaAccordionEntry data.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType

data class ContentAccordion(
  val contentBlockType: ContentBlockType,
  val id: String,
  val title: String?,
  val entries: List<Entry>
) : Executable.Data {
  data class Entry(
    val __typename: String,
    val arenaAccordionEntry: ArenaAccordionEntry
  )
}
