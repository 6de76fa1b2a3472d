/*
 * Describes the team fields read for match widgets: a required logo, three name variants, an
 * ownTeam flag and a teamId. The private __logo list is nested under logo and takes its image
 * fields from ImagePresetFragmentSelections. __root is the only public list.
 */
package de.dradatec.miasanmia.widgets.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment

@StabilityInferred(parameters = 0)
object MatchesTeamSelections { 
  /**
   * Same shape as the logo list in ArenaTeamSelections: the image preset fields apply only when
   * __typename is ImageFragment.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(ImagePresetFragmentSelections.__root)
    .build()
  )

  /**
   * Compared with ArenaTeamSelections.__root, this list adds teamId and orders the fields
   * differently. All six fields are required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    )
    .selections(__logo)
    .build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
