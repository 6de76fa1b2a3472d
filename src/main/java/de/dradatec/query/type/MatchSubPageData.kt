/*
 * Describes the MatchSubPageData union, whose data can be any one of nine listed object types,
 * from Article through TeaserResultList.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.UnionType

class MatchSubPageData {
  companion object {
    val type: UnionType = UnionType(
        "MatchSubPageData",
        Article.type, GalleryPage.type, Liveticker.type, MatchDay.type,
        MatchDayStandings.type, MatchLineUp.type, MatchPlan.type, SoccerMatchPageStatistics.type,
        TeaserResultList.type
    )
  }
}
