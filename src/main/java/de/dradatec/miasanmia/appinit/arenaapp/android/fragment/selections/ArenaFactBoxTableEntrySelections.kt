/*
 * Selects a fact box table entry's id and its single content value. That content branches by
 * __typename into either a Content block or a Link. The Link branch reuses
 * ArenaLinkSelections.__root, so link fields match those requested elsewhere.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.type.FactBoxTableEntryType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLID
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString

public object ArenaFactBoxTableEntrySelections {
  /**
   * content may be null in the Content branch, unlike the entry's own id.
   */
  private val __onContent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build()
  )

  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Content",
      possibleTypes = listOf("Content")
    )
    .selections(
      selections = __onContent
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    )
    .selections(
      selections = ArenaLinkSelections.__root
    )
    .build()
  )

  /**
   * content here is one non-null value, not a list; rows hold lists of these entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = FactBoxTableEntryType.type.notNull()
    )
    .selections(
      selections = __content
    )
    .build()
  )
}
