/*
 * Builds the selection for an icon list entry: iconId, title, trackingId and a polymorphic link.
 * The link resolves by __typename to either a Link, read through ArenaLinkSelections, or an
 * AppInAppLink, read as its id only.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString

/**
 * Selections of the IconListEntry fragment on StadiumAppIconListEntry, as its operation documents spell it. The documents
 * give no field types: leaves are typed String, objects by their field name.
 */
object IconListEntrySelections {
  /**
   * Wraps ArenaLinkSelections.__root in a second Link condition, so for a Link the arena link
   * fields are read through two nested Link fragments.
   */
  private val __onLink = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = ArenaLinkSelections.__root
    ).build()
  )

  /**
   * The AppInAppLink branch selects only a nullable id.
   */
  private val __onAppInAppLink = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * For __typename "AppInAppLink" only id is read; for "Link" the __onLink fields; for any other
   * type only __typename.
   */
  private val __link = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = __onLink
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppInAppLink",
      possibleTypes = listOf("AppInAppLink")
    ).selections(
      selections = __onAppInAppLink
    ).build()
  )

  /**
   * All four fields are nullable; HomeConfigurationSelections reads this list for its widget and
   * overlayList entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = ObjectType.Builder(name = "Link").build()
    ).selections(
      selections = __link
    ).build(),
    CompiledField.Builder(
      name = "trackingId",
      type = GraphQLString.type
    ).build()
  )
}
