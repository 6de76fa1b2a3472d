/*
 * Builds the compiled selection tree for a sponsor banner fragment: a required id plus a required
 * banner object. The banner object's fields come from FanappArenaBannerSelections.__root. The
 * private banner list must stay above __root, because object properties initialize in declaration
 * order.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.Banner
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

public object FanappAppSponsorBannerFragmentSelections {
  /**
   * Selects __typename so the Banner type condition on the inline fragment can be checked against
   * the returned object.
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

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "banner",
      type = Banner.type.notNull()
    ).selections(banner).build()
  )
}
