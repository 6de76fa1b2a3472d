/*
 * Describes a team fragment as Apollo compiled selections: three required name variants, a
 * required ownTeam flag and a required logo whose image fields come from ImgSelections.__root.
 */
package de.dradatec.widgets.webradio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.widgets.webradio.type.GraphQLBoolean
import de.dradatec.widgets.webradio.type.GraphQLString
import de.dradatec.widgets.webradio.type.ImageFragment

public object ArenaTeamSelections {
  /**
   * The logo selects __typename plus an ImageFragment type condition, so the image fields apply
   * only when the logo's runtime type is ImageFragment.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImgSelections.__root)
    .build()
  )

  /**
   * Every field in this list is marked notNull(). The only nullable member in the whole tree is
   * transformationPresets inside the nested image selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMedium",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameShort",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = ImageFragment.type.notNull()
    ).selections(__logo)
    .build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
