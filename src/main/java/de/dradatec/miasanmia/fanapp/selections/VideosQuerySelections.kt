/*
 * Describes, as Apollo compiled selection trees, what a videos query asks for: a "videos" field
 * taking the channelId and count variables and returning total, count and a results list whose
 * items carry __typename plus, for VideoPage items, the fields from VPageSelections. The lists are
 * built bottom-up, with __results nested in __videos and __videos nested in __root. Each must be
 * declared above the one that uses it, because object properties are initialised in declaration
 * order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.VPageSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.VideoPage
import de.dradatec.miasanmia.type.VideoResultList
import de.dradatec.miasanmia.type.GraphQLInt

object VideosQuerySelections {
  /**
   * The fragment's fields apply only when an item's runtime __typename is "VideoPage".
   */
  private val __results = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoPage",
      possibleTypes = listOf("VideoPage")
    ).selections(
      selections = VPageSelections.__root
    ).build()
  )

  /**
   * Only count may be null; results is a non-null list of non-null VideoPage items.
   */
  private val __videos = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = VideoPage.type.notNull().list().notNull()
    ).selections(
      selections = __results
    ).build()
  )

  /**
   * The arguments refer to variables by name, so their values come from whatever the operation
   * supplies at execution time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "videos",
      type = VideoResultList.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "count",
          value = CompiledVariable("count")
        ).build()
      )
    ).selections(
      selections = __videos
    ).build()
  )
}
