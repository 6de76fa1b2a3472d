/*
 * Describes the selections of the featured news query: the channel's nullable main page, its
 * non-null channelId and channelPath, and its content blocks. Blocks are matched on FeaturedNews
 * twice in a row. The outer condition in __contentBlocks selects __onFeaturedNews, which repeats
 * __typename and applies the featured news fragment's selections under the same type. Blocks of
 * any other type carry only __typename. Inner lists come before the lists that use them, since
 * object vals initialize in declaration order.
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
import de.dradatec.miasanmia.fanapp.fragment.selections.FeaturedNewsFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MainPage
import de.dradatec.miasanmia.type.MainPageContentBlocks

@StabilityInferred(parameters = 0)
object FeaturedNewsQuerySelections {
  /**
   * This inner level places the featured news fragment inside the FeaturedNews type condition, and
   * both levels match the same single possible type.
   */
  private val __onFeaturedNews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    )
      .selections(FeaturedNewsFragmentSelections.__root)
      .build()
  )

  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "FeaturedNews",
      possibleTypes = listOf("FeaturedNews")
    )
      .selections(__onFeaturedNews)
      .build()
  )

  /**
   * This channelId is a field read from the response, separate from the channelId variable passed
   * as an argument to main.
   */
  private val __main: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = CompiledNotNullType(GraphQLString.type)
    )
      .build(),
    CompiledField.Builder(
      name = "channelPath",
      type = CompiledNotNullType(GraphQLString.type)
    )
      .build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MainPageContentBlocks.type)))
    )
      .selections(__contentBlocks)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "main",
      type = MainPage.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        )
          .build()
      ))
      .selections(__main)
      .build()
  )
}
