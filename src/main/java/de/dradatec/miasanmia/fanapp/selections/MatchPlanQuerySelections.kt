/*
 * Describes, as compiled selections, the match plan query. It reads a nullable matchPlan chosen by
 * the channelId and teamKey variables and, from it, an optional app sponsor banner. The banner's
 * fields come from SponsorBannerSelections through a Banner fragment.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.SponsorBannerSelections
import de.dradatec.miasanmia.type.Banner
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MatchPlan

public object MatchPlanQuerySelections {
  /**
   * __typename is selected with the fragment so the banner's type can be matched against
   * possibleTypes; a null banner selects nothing below it.
   */
  private val __appSponsorBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf(
        "Banner"
      )
    ).selections(SponsorBannerSelections.__root).build()
  )

  private val __matchPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appSponsorBanner",
      type = Banner.type
    ).selections(__appSponsorBanner).build()
  )

  /**
   * Unlike the match page queries, the second argument here is teamKey, bound by name to the
   * operation variable of that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPlan",
      type = MatchPlan.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "teamKey",
        value = CompiledVariable("teamKey")
      ).build()
    )).selections(__matchPlan).build()
  )
}
