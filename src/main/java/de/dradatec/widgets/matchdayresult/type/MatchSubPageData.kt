/*
 * Declares the GraphQL union MatchSubPageData over nine member object types, so a sub page's data
 * may resolve to any one of them.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.UnionType

class MatchSubPageData() {
  companion object {
    val type: UnionType = UnionType(name = "MatchSubPageData", Article.type, GalleryPage.type, Liveticker.type, MatchDay.type, MatchDayStandings.type, MatchLineUp.type, MatchPlan.type, SoccerMatchPageStatistics.type, TeaserResultList.type)
  }
}
