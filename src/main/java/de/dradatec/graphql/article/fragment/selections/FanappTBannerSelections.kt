/*
 * Selects the optional banner of a liveticker entry and fills it through the shared arena banner
 * selections when its __typename is Banner.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappArenaBannerSelections
import de.dradatec.graphql.type.Banner
import de.dradatec.graphql.type.GraphQLString

public object FanappTBannerSelections {
  /**
   * Declared above __root because Kotlin initializes object properties top to bottom and __root
   * reads this list.
   */
  private val banner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf("Banner")
    ).selections(FanappArenaBannerSelections.__root).build()
  )

  /**
   * The banner field is nullable, so a null banner carries no nested fields at all.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banner",
      type = Banner.type
    ).selections(banner).build()
  )
}
