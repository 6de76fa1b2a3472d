/*
 * Describes the fields read for a team in the arena widgets: three name variants, an ownTeam flag
 * and a required logo whose image fields come from ImagePresetFragmentSelections. __logo is a
 * private helper nested under the logo field, and only __root is public.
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
object ArenaTeamSelections { 
  /**
   * The logo reads __typename and applies the shared image preset selections only when the type is
   * ImageFragment; MatchesTeamSelections carries an identical list.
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
   * All five fields are non-null. Unlike MatchesTeamSelections, this set has no teamId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    )
    .selections(__logo)
    .build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )
}
