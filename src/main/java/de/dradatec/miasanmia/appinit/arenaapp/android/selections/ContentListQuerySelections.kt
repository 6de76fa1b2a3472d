/*
 * Fetches one page of teasers for a content list. The page holds a total, the count and offset
 * fields, and a non-null list of teasers, each read through ArenaTeaserSelections when its type is
 * Teaser.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.appinit.arenaapp.android.fragment.selections.ArenaTeaserSelections
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLInt
import de.dradatec.miasanmia.appinit.arenaapp.android.type.GraphQLString
import de.dradatec.miasanmia.appinit.arenaapp.android.type.Teaser
import de.dradatec.miasanmia.appinit.arenaapp.android.type.TeaserResultList

object ContentListQuerySelections {
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = ArenaTeaserSelections.__root
    ).build()
  )

  /**
   * total is non-null, while count and offset are nullable Ints. results is a non-null list with
   * non-null elements, so an empty page arrives as an empty list, never as null.
   */
  private val __contentlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = Teaser.type.notNull().list().notNull()
    ).selections(
      selections = __results
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * count and offset are literal values, 10 and 0, so each request asks for the first ten teasers.
   * With a total of 25, for instance, results cover items 0 to 9, and the rest cannot be requested
   * without changing these literals. filterTags is fed by the variable named filter, while
   * channelId and id use variables of their own names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentlist",
      type = TeaserResultList.type.notNull()
    ).arguments(
      listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
      CompiledArgument.Builder("count", 10).build(),
      CompiledArgument.Builder("filterTags", CompiledVariable("filter")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build(),
      CompiledArgument.Builder("offset", 0).build())
    ).selections(
      selections = __contentlist
    ).build()
  )
}
