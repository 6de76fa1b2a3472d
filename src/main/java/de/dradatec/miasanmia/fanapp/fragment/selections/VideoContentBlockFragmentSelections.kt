/*
 * Describes, as Apollo compiled selections, which fields a video content block requests: its
 * required id, an optional title and subtitle, and a required video. The video's own fields come
 * from VideoFragmentSelections.__root, applied through an inline fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.VideoFragment

object VideoContentBlockFragmentSelections {
  /**
   * __typename is requested alongside the fragment so that the VideoFragment type condition can be
   * matched against the returned object. Any edit to VideoFragmentSelections.__root also changes
   * this nested selection.
   */
  private val __video = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    )
    .selections(
      selections = VideoFragmentSelections.__root
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "video",
      type = VideoFragment.type.notNull()
    )
    .selections(__video)
    .build()
  )
}
