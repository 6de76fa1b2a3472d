/*
 * Declares the GraphQL union MatchSubPageData. A value of this union may be any one of the nine
 * listed member types, such as Article or MatchLineUp.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class MatchSubPageData {
  companion object {
    val type: UnionType = UnionType("MatchSubPageData", Article.type, GalleryPage.type,
        Liveticker.type, MatchDay.type, MatchDayStandings.type, MatchLineUp.type, MatchPlan.type,
        SoccerMatchPageStatistics.type, TeaserResultList.type)
  }
}
