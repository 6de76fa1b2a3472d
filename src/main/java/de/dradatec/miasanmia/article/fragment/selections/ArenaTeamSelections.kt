/*
 * Declares the fields requested for a team: three required name fields, a required ownTeam flag
 * and a required logo, all marked non-null.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.ImageFragment

object ArenaTeamSelections {
  /**
   * The logo selects __typename and the shared image fields from ImgSelections.__root through a
   * fragment on ImageFragment, the same pattern the accordion and teaser selections use for
   * images.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImgSelections.__root
    ).build()
  )

  /**
   * Every field here uses notNull(), so a response missing any of them does not satisfy this
   * selection.
   */
  val __root: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = __logo
    ).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
