/*
 * Describes, as a static tree, the fields that one content-list query asks for, so the Apollo
 * runtime can walk a response or a cached record field by field. __root is the entry point and
 * selects contentlist with its arguments. The children of contentlist come from __contentlist,
 * which in turn nests __results for each teaser. Kotlin initializes object properties in
 * declaration order, so each list must be declared before the list that embeds it, or __root would
 * capture null.
 */
package de.dradatec.miasanmia.arenaapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.TeaserResultList
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeaserSelections

public object ContentListArenaQuerySelections {
  /**
   * Each result's __typename is selected next to the Teaser fragment so the runtime can match the
   * concrete type against the fragment's type condition before it applies the shared teaser
   * fields.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(ArenaTeaserSelections.__root).build()
  )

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
    ).selections(__results).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * count and offset are literals here, so this selection always asks for the first 10 items;
   * channelId, filterTags and id come from operation variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentlist",
      type = TeaserResultList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "count",
        value = 10
      ).build(),
      CompiledArgument.Builder(
        name = "filterTags",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "offset",
        value = 0
      ).build()
    ))
    .selections(__contentlist).build()
  )
}
