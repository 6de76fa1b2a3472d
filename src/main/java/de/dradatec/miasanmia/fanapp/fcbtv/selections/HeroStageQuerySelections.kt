/*
 * Describes the selections of the hero stage query: the channel's main page, its optional stage,
 * and the stage fragment's fields. Stage is matched as an abstract type. The fragment's selections
 * therefore apply only when the stage's __typename is one of the three listed concrete types.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.StageFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MainPage
import de.dradatec.miasanmia.type.Stage

@StabilityInferred(parameters = 0)
object HeroStageQuerySelections {
  /**
   * A stage whose __typename is none of HeroStage, VideoStage or ImageStage keeps only its
   * __typename.
   */
  private val __stage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "Stage",
      possibleTypes = listOf("HeroStage", "VideoStage", "ImageStage")
    )
      .selections(StageFragmentSelections.__root)
      .build()
  )

  /**
   * stage has no non-null wrapper, so a main page without a stage is a valid response.
   */
  private val __main: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stage",
      type = Stage.type
    )
      .selections(__stage)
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
