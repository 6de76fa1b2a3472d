/*
 * Describes, as a static tree of Apollo compiled selections, the fields the content list query
 * requests, so the runtime can walk a response of that shape, for example when storing it in its
 * normalized cache. The root field contentlist takes four variables and may not be null. Inside
 * it, count may be null while total and results may not, and each result carries __typename plus
 * the teaser fragment's fields. Kotlin initializes the vals of an object in declaration order, so
 * each inner list must stay above the list that refers to it.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.TeaserFragmentSelections
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.TeaserResultList

@StabilityInferred(parameters = 0)
object ContentListQuerySelections {
  /**
   * Each entry in results selects __typename so that the fragment's "Teaser" type condition can be
   * checked against it.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    )
      .selections(TeaserFragmentSelections.__root)
      .build()
  )

  private val __contentlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "total",
      type = CompiledNotNullType(GraphQLInt.type)
    )
      .build(),
    CompiledField.Builder(
      name = "results",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Teaser.type)))
    )
      .selections(__results)
      .build()
  )

  /**
   * The server argument id takes its value from the variable contentListId, while channelId, count
   * and offset each use a variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentlist",
      type = CompiledNotNullType(TeaserResultList.type)
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        )
          .build(),
        CompiledArgument.Builder(
          name = "count",
          value = CompiledVariable("count")
        )
          .build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("contentListId")
        )
          .build(),
        CompiledArgument.Builder(
          name = "offset",
          value = CompiledVariable("offset")
        )
          .build()
      ))
      .selections(__contentlist)
      .build()
  )
}
