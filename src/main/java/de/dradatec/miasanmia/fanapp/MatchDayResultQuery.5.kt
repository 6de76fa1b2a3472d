package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType

/**
 * Query variables are the constructor fields, so two instances with the same id compare equal. A
 * null id is still a valid Query instance.
 */
data class MatchDayResultQuery(
  val id: String?,
) : Query<MatchDayResultQuery.Data> {
  /**
   * matchPage is nullable, so callers must handle a response with no page.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val subPages: List<SubPage>,
    val match: Match,
    val heroImage: HeroImage,
  )

  /**
   * Each of newsItem and matchDayItem may be null, and so may its onMatchDay.
   */
  data class SubPage(
    val __typename: String,
    val title: String,
    val permalink: String,
    val headline: String?,
    val link: Link,
    val newsItem: MatchSubPageData?,
    val matchDayItem: MatchSubPageData?,
  )

  data class MatchSubPageData(
    val __typename: String,
    val onMatchDay: OnMatchDay?,
  )

  /**
   * Apollo fills only the inline-fragment field that matches the concrete type named in
   * __typename; the other stays null.
   */
  data class Link(
    val __typename: String,
    val onExternalLink: OnExternalLink?,
    val onInternalLink: OnInternalLink?,
  )

  data class OnExternalLink(
    val url: String,
  )

  data class OnInternalLink(
    val id: String,
  )

  data class Match(
    val id: String,
    val awayTeam: Team?,
    val competitionType: CompetitionType?,
    val homeTeam: Team?,
  )

  data class Team(
    val id: String,
    val tshirtKit: String,
    val shortName: String,
    val secondaryColor: String,
    val tricodeName: String,
  )

  data class HeroImage(
    val id: String,
    val imgSrc: ImgSrc?,
  )

  data class ImgSrc(
    val id: String,
    val desktop: String?,
  )

  data class OnMatchDay(
    val matchState: MatchState,
  )

  data class MatchState(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val scoresPerPeriod: List<ScoresPerPeriod>,
    val timeInfo: TimeInfo,
  )

  /**
   * Each score and its period may be null, so check them before summing or formatting.
   */
  data class ScoresPerPeriod(
    val partnerTeamScore: Int?,
    val period: MatchPeriod?,
    val teamScore: Int?,
  )

  data class TimeInfo(
    val actualDuration: String?,
    val plannedStartDate: String,
  )

  data class MatchState1(
    val matchStateType: MatchStateType,
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val scoresPerPeriod: List<ScoresPerPeriod1>,
    val timeInfo: TimeInfo1,
  )

  data class ScoresPerPeriod1(
    val partnerTeamScore: Int?,
    val period: MatchPeriod?,
    val teamScore: Int?,
  )

  data class TimeInfo1(
    val actualDuration: String?,
    val plannedStartDate: String,
  )

  data class MatchState2(
    val completed: Boolean,
    val matchPeriod: MatchPeriod?,
    val matchStateType: MatchStateType,
    val scoresPerPeriod: List<ScoresPerPeriod2>,
  )

  data class ScoresPerPeriod2(
    val partnerTeamScore: Int?,
    val period: MatchPeriod?,
    val teamScore: Int?,
  )
}
