package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.ScoreRelevance

class MatchDayResultQuery() : Query<MatchDayResultQuery.Data> {
  data class ScoresPerPeriod(
    val home: String,
    val away: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?
  )

  /**
   * Same fields as ScoresPerPeriod, but a distinct type, so values must be copied field by field
   * between them.
   */
  data class ScoresPerPeriod1(
    val home: String,
    val away: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?
  )

  data class ScoresPerPeriod2(
    val home: String,
    val away: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?
  )

  /**
   * Either part may be null independently; readers must handle match-day data without competition
   * data and vice versa.
   */
  data class SelectedData(
    val matchDayData: MatchDayData?,
    val competitionData: CompetitionData?
  )

  data class SelectedData1(
    val matchDayData: MatchDayData1?,
    val competitionData: CompetitionData1?
  )

  data class SelectedData2(
    val matchDayData: MatchDayData2?,
    val competitionData: CompetitionData2?
  )

  /**
   * matchSubPageData may be null even though matchSubPageType is always set.
   */
  data class SubPage(
    val id: String,
    val path: String,
    val pageTitle: String,
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?
  )
}
