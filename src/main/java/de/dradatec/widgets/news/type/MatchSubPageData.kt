/*
 * Declares the MatchSubPageData union; its nine listed object types, from Article to
 * TeaserResultList, are its only possible types.
 */
package de.dradatec.widgets.news.type

import com.apollographql.apollo3.api.UnionType

class MatchSubPageData {
  companion object {
    val type: UnionType = UnionType(
      "MatchSubPageData",
      Article.type,
      GalleryPage.type,
      Liveticker.type,
      MatchDay.type,
      MatchDayStandings.type,
      MatchLineUp.type,
      MatchPlan.type,
      SoccerMatchPageStatistics.type,
      TeaserResultList.type
    )
  }
}
