/*
 * Describes, for Apollo's runtime, the shape of a paged teaser-list query. The root field takes
 * three caller variables plus fixed paging values, and nests a count and a results list whose
 * items are read through the shared teaser fragment. Child lists are declared above the lists that
 * use them because object properties initialize in textual order.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.ArenaTeaserSelections
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.Teaser
import de.dradatec.miasanmia.article.type.TeaserResultList

object ContentListQuerySelections {
  /**
   * __typename is selected beside the fragment so the runtime can tell whether each item's type
   * matches Teaser before applying the fragment's fields.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(ArenaTeaserSelections.__root)
        .build()
  )

  private val __contentlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = Teaser.type.notNull().list().notNull()
    ).selections(__results)
        .build()
  )

  /**
   * count is fixed at 10 and offset at 0, so only the first ten results are ever requested. The
   * variable named filter feeds the filterTags argument, so callers must supply it under that
   * name.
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
        .selections(__contentlist)
        .build()
  )
}
