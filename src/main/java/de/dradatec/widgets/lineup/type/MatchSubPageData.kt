/*
 * Declares the GraphQL union MatchSubPageData with nine possible object types, from Article to
 * TeaserResultList. Two of them implement PageMeta and one implements ContentBlock.
 */
package de.dradatec.widgets.lineup.type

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
