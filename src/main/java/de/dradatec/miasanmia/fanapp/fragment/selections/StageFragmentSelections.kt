/*
 * Describes a stage fragment, as Apollo compiled selections, for a field whose concrete type
 * varies. __root selects only __typename plus three inline fragments, one each for HeroStage,
 * VideoStage and ImageStage. Each fragment points at its own private list, which in turn reuses
 * the __root of the teaser, video or image preset selection objects. The private lists sit above
 * __root because object properties initialize in declaration order.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Teaser
import de.dradatec.miasanmia.type.VideoFragment

public object StageFragmentSelections {
  private val __heroes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(
      selections = TeaserFragmentSelections.__root
    ).build()
  )

  /**
   * A hero stage carries a required list of non-null teasers. Each teaser again needs its own
   * __typename to match Teaser before the TeaserFragmentSelections fields apply.
   */
  private val __onHeroStage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "heroes",
      Teaser.type.notNull().list().notNull()
    ).selections(__heroes).build()
  )

  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoFragment",
      possibleTypes = listOf("VideoFragment")
    ).selections(
      selections = VideoFragmentSelections.__root
    ).build()
  )

  private val __onVideoStage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "video",
      VideoFragment.type.notNull()
    ).selections(__video).build()
  )

  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  private val __onImageStage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "image",
      ImageFragment.type.notNull()
    ).selections(__image).build()
  )

  /**
   * Only the fragment whose possibleTypes contains the returned __typename contributes fields. For
   * example, a response with __typename VideoStage yields __typename and video, but no heroes or
   * image. A type matching none of the three yields __typename alone.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HeroStage",
      possibleTypes = listOf("HeroStage")
    ).selections(
      selections = __onHeroStage
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VideoStage",
      possibleTypes = listOf("VideoStage")
    ).selections(
      selections = __onVideoStage
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageStage",
      possibleTypes = listOf("ImageStage")
    ).selections(
      selections = __onImageStage
    ).build()
  )
}
