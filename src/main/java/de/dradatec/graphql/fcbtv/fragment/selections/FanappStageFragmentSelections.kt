/*
 * Describes, as Apollo compiled selections, which fields a stage object returns, branching on its
 * concrete type. The public __root asks for __typename and holds one type-conditioned fragment
 * each for HeroStage, VideoStage and ImageStage. Each branch selects a single field, and that
 * field's own list again pairs __typename with the selections of another shared fragment. The
 * lists are built bottom-up when the object is first initialised, in declaration order, so each
 * one must stay below every list it references or it would be read before it is set.
 */
package de.dradatec.graphql.fcbtv.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappTeaserFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappVideoDataFragmentSelections
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Teaser
import de.dradatec.graphql.type.VideoFragment

public object FanappStageFragmentSelections {
  /**
   * Applied to each element of heroes: __typename is read first so the Teaser condition can be
   * checked before the shared teaser selections are used.
   */
  private val __heroes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Teaser",
          possibleTypes = listOf("Teaser")
      )
      .selections(
          selections = FanappTeaserFragmentSelections.__root
      )
      .build()
  )

  /**
   * heroes is a non-null list of non-null Teaser entries, so neither the list nor any entry may be
   * null in a matching response.
   */
  private val __onHeroStage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "heroes",
          type = Teaser.type.notNull().list().notNull()
      )
      .selections(
          selections = __heroes
      )
      .build()
  )

  /**
   * Same pairing as __heroes, applied to the single video object with the shared video-data
   * selections.
   */
  private val __video: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "VideoFragment",
          possibleTypes = listOf("VideoFragment")
      )
      .selections(
          selections = FanappVideoDataFragmentSelections.__root
      )
      .build()
  )

  /**
   * Only selection made on a VideoStage; video is declared non-null.
   */
  private val __onVideoStage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "video",
          type = VideoFragment.type.notNull()
      )
      .selections(
          selections = __video
      )
      .build()
  )

  /**
   * Image counterpart of __video, reusing the shared image preset selections.
   */
  private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageFragment",
          possibleTypes = listOf("ImageFragment")
      )
      .selections(
          selections = FanappImagePresetFragmentSelections.__root
      )
      .build()
  )

  /**
   * Only selection made on an ImageStage; image is declared non-null.
   */
  private val __onImageStage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = ImageFragment.type.notNull()
      )
      .selections(
          selections = __image
      )
      .build()
  )

  /**
   * Used by the query selections' stage fields. A stage whose __typename is VideoStage matches
   * only the second fragment, so it yields video but neither heroes nor image; a typename outside
   * these three conditions yields only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "HeroStage",
          possibleTypes = listOf("HeroStage")
      )
      .selections(
          selections = __onHeroStage
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "VideoStage",
          possibleTypes = listOf("VideoStage")
      )
      .selections(
          selections = __onVideoStage
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "ImageStage",
          possibleTypes = listOf("ImageStage")
      )
      .selections(
          selections = __onImageStage
      )
      .build()
  )
}
