/*
 * Declares the MatchSubPageData union over nine object types. A sub-page's data resolves to one of
 * them, identified by its __typename.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.UnionType

class MatchSubPageData {
  companion object {
    val type: UnionType = UnionType("MatchSubPageData", Article.type, GalleryPage.type, Liveticker.type, MatchDay.type, MatchDayStandings.type, MatchLineUp.type, MatchPlan.type, SoccerMatchPageStatistics.type, TeaserResultList.type)
  }
}
