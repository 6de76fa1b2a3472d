/*
 * Holds an entry id and its content; the content's __typename decides which of onContent or
 * arenaLink, if any, is filled.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Executable

data class ArenaFactBoxTableEntry(
  val id: String,
  val content: Content,
) : Executable.Data {
  data class Content(
    val __typename: String,
    val onContent: OnContent?,
    val arenaLink: ArenaLink?,
  )

  data class OnContent(
    val content: String?,
  )
}
