/*
 * Holds a parsed accordion with an id, a nullable title and entries, each entry pairing its
 * __typename with an accordion entry fragment.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("unused", "EnumEntryName", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "ObjectPropertyName", "UnnecessaryVariable")
data class FanappContentAccordion(
  val id: String,
  val title: String?,
  val entries: List<Entry>,
) : Fragment.Data {
  data class Entry(
    val __typename: String,
    val fanappArenaAccordionEntry: FanappArenaAccordionEntry,
  )
}
