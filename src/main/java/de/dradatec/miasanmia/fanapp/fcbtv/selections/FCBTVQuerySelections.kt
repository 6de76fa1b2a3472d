/*
 * Describes the selection tree of the main page query for one channel: a nullable main field, then
 * its non-null list of content blocks. For blocks that are TeaserCollections it also selects their
 * type, an optional content list id, an optional title and a list of teasers. A block of any other
 * type contributes only its __typename. Each teaser is read through the shared teaser fragment
 * selections. Inner lists are declared before the lists that reference them, as the top-down
 * initialization of object vals requires.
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
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MainPage
import de.dradatec.miasanmia.type.MainPageContentBlocks
import de.dradatec.miasanmia.type.Teaser

@StabilityInferred(parameters = 0)
object FCBTVQuerySelections {
  /**
   * The teaser fragment's fields apply to a teaser only when its __typename is "Teaser".
   */
  private val __teasers: List<CompiledSelection> = listOf(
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

  /**
   * connectedContentListId and title may be null, while contentBlockType and teasers must be
   * present whenever the block is a TeaserCollection.
   */
  private val __onTeaserCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlockType",
      type = CompiledNotNullType(ContentBlockType.type)
    )
      .build(),
    CompiledField.Builder(
      name = "connectedContentListId",
      type = GraphQLID.type
    )
      .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "teasers",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Teaser.type)))
    )
      .selections(__teasers)
      .build()
  )

  /**
   * __typename decides whether a block matches the TeaserCollection condition, and blocks of other
   * types still appear in the list, holding nothing but their type name.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TeaserCollection",
      possibleTypes = listOf("TeaserCollection")
    )
      .selections(__onTeaserCollection)
      .build()
  )

  private val __main: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contentBlocks",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MainPageContentBlocks.type)))
    )
      .selections(__contentBlocks)
      .build()
  )

  /**
   * main has no non-null wrapper, so a response whose main is null is valid and carries no content
   * blocks.
   */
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
